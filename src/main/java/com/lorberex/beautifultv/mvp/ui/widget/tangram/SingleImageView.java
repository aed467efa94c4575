/*
 * Tangram card that shows a single image and an optional view count, read straight from the cell's
 * params with no entity parsing. Construction inflates the layout and caches the image view, the
 * count view and the image loader. Clickability is decided on every bind rather than in
 * cellInited, because it depends on the cell's "hfIsJump" param and on the ApiUrls alternate-host
 * setting.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;

import app.common.helper.ViewCountFormatter;
import app.config.url.ApiUrls;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * <pre>
 *         desc   : 类描述:  单图
 *     </pre>
 */
public class SingleImageView extends FrameLayout implements ITangramViewLifeCycle {

    private ImageView image;
    public AppCompatTextView mWatchTime;

    private ImageLoader mImageLoader;

    public SingleImageView(@NonNull Context context) {
        this(context, null);
    }

    public SingleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        inflate(getContext(), R.layout.item_single_image, this);
        image = (ImageView) findViewById(R.id.ivImage);
        mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        mWatchTime = findViewById(R.id.watch_time);
    }

    /**
     * Empty: the click listener is set or cleared in postBindView instead.
     */
    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        // Without "headpic1" no load starts, so the view keeps its previous image or its layout
        // default.
        if (cell.hasParam("headpic1")) {
            // Radius is fixed at 3.2 dp here; unlike ScrollBaseItem, there is no hook to change
            // it.
            mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                    .url(cell.optStringParam("headpic1"))
                    .placeholder(R.drawable.ic_default_16_9)
                    .errorPic(R.drawable.ic_default_16_9)
                    .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 3.2f))
                    .imageView(image)
                    .build());
        }

        if (cell.hasParam("virtualClickCount")) {
            // A count of 0 hides the view even though its text is still set, and a missing param
            // hides it too.
            int count = cell.optIntParam("virtualClickCount");
            mWatchTime.setVisibility(count == 0 ? GONE : VISIBLE);
            mWatchTime.setText(ViewCountFormatter.format(count));
        } else {
            mWatchTime.setVisibility(GONE);
        }

        // 使用备用主机时仅 hfIsJump 为 2 的卡片响应点击
        if (ApiUrls.isUseAltHost() && cell.optIntParam("hfIsJump") != 2) {
            // Clearing the listener stops one set by an earlier bind of this view from staying in
            // place. The return then skips setOnClickListener(cell) below.
            setOnClickListener(null);
            return;
        }
        setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
