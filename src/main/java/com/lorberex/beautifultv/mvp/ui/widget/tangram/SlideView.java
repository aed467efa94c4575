/*
 * Tangram slide page showing an image with a caption, filled from an Article. Each constructor
 * path inflates the layout once and caches the caption view, the image view and the image loader.
 * cellInited hands clicks to the cell, and postBindView loads the picture and caption. An Article
 * object under "data" is used directly; otherwise the whole extras JSON is mapped onto Article by
 * Gson.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.json.JSONException;

public class SlideView extends FrameLayout implements ITangramViewLifeCycle {
    private AppCompatTextView textView;
    private ImageView image;
    private ImageLoader mImageLoader;

    public SlideView(@NonNull Context context) {
        this(context,null);
    }

    public SlideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only usable from API 21, where the four-argument FrameLayout constructor exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SlideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_child, this);
        textView = findViewById(R.id.pager_textview);
        image = findViewById(R.id.image);

        mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        try {
            // In this branch the caption shows the Article description, not its title. The image
            // gets no radius or circle option, unlike the scroll cards.
            if (cell.extras.has("data") && cell.extras.get("data") != null && cell.extras.get("data") instanceof Article) {
                Article data = (Article) cell.extras.get("data");
                // mImageLoader is used without the null check that ScrollBaseItem performs.
                mImageLoader.loadImage(getContext(),ImageConfigImpl.builder()
                        .url(data.getHeadpic1())
                        .placeholder(R.drawable.ic_default_16_9)
                        .errorPic(R.drawable.ic_default_16_9)
                        .imageView(image)
                        .build());
                textView.setText(data.getDescription());
            }else {
                // In the JSON fallback the caption shows the title instead. Fields with no
                // matching key are left at whatever Gson assigns for absent values.
                Article data = GsonUtils.fromJson(cell.extras.toString(), Article.class);
                mImageLoader.loadImage(getContext(),ImageConfigImpl.builder()
                        .url(data.getHeadpic1())
                        .placeholder(R.drawable.ic_default_16_9)
                        .errorPic(R.drawable.ic_default_16_9)
                        .imageView(image)
                        .build());
                textView.setText(data.getTitle());
            }
        } catch (JSONException e) {
            // A JSONException from reading extras is printed, and the page keeps its earlier
            // picture and caption.
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
