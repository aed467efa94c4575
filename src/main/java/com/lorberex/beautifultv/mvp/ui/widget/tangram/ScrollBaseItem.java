/*
 * Shared base for Tangram scroll cards that show a title, an optional image and an optional view
 * count. Each constructor inflates the subclass layout into this frame, then caches the image,
 * title and count views plus the image loader. Subclasses only supply the layout id and the two
 * view lookups. Tangram then calls cellInited to route clicks to the cell, and postBindView to
 * fill the views from the cell's extras. postBindView tries an Article, then a Source, then the
 * raw extras JSON, in that order.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Source;

import app.common.helper.ViewCountFormatter;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.json.JSONException;

public abstract class ScrollBaseItem extends FrameLayout implements ITangramViewLifeCycle {
    public ImageView mImage;
    public AppCompatTextView mTitle;
    public ImageLoader mImageLoader;
    /**
     * Null when the inflated layout has no R.id.watch_time view; postBindView checks for that and
     * skips the count.
     */
    public AppCompatTextView mWatchTime;

    public ScrollBaseItem(@NonNull Context context) {
        super(context);

        initView();
    }

    public ScrollBaseItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public ScrollBaseItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ScrollBaseItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract AppCompatImageView getImage();

    public abstract AppCompatTextView getTitle();

    /**
     * Subclasses can override these two hooks to change the image shape. The radius is in dp and
     * is converted to pixels on each bind, so 3.2 dp on a density 2.0 screen gives about 6 px.
     */
    public boolean isCircle(){
        return false;
    }

    public float getRadiusValue(){
        return 3.2f;
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        setOnClickListener(cell);
    }

    /**
     * Runs inside the superclass constructors, so the getLayoutResId, getImage and getTitle
     * overrides execute before any subclass field initializers and must not depend on them.
     * Inflation has to come first because the lookups search the newly inflated children.
     */
    public void initView() {
        @LayoutRes final int layoutResId = getLayoutResId();
        inflate(getContext(),layoutResId , this);

        // Taken from the app component through the application context; postBindView still checks
        // it for null before loading.
        mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        mImage = getImage();
        mTitle = getTitle();
        mWatchTime = findViewById(R.id.watch_time);
    }


    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        try {
            Article data = null;
            // An Article object under "data" takes priority. Its head picture goes through the
            // loader with the default 16:9 drawable as both placeholder and error image, and its
            // title is shown.
            if (cell.extras.has("data") && cell.extras.get("data") != null && cell.extras.get("data") instanceof Article){
                data = (Article) cell.extras.get("data");
                if (mImageLoader != null) {
                    mImageLoader.loadImage(getContext(),ImageConfigImpl.builder()
                            .url(data.getHeadpic1())
                            .placeholder(R.drawable.ic_default_16_9)
                            .errorPic(R.drawable.ic_default_16_9)
                            .isCircle(isCircle())
                            .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(),getRadiusValue()))
                            .imageView(mImage)
                            .build());
                }
                mTitle.setText(data.getTitle());
            }else if(cell.extras.has("source") && cell.extras.get("source") != null && cell.extras.get("source") instanceof Source){
                Source source = (Source) cell.extras.get("source");
                mTitle.setText(source.name);
            }else {
                 // Otherwise the whole extras object is serialized and mapped onto Article fields
                 // by Gson. A plain JSON cell with matching keys therefore renders like an Article
                 // cell.
                 data = GsonUtils.fromJson(cell.extras.toString(), Article.class);
                if (mImageLoader != null) {
                    mImageLoader.loadImage(getContext(),ImageConfigImpl.builder()
                            .url(data.getHeadpic1())
                            .placeholder(R.drawable.ic_default_16_9)
                            .errorPic(R.drawable.ic_default_16_9)
                            .isCircle(isCircle())
                            .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(),getRadiusValue()))
                            .imageView(mImage)
                            .build());
                }
                mTitle.setText(data.getTitle());
            }
            // Only Article data carries a count. A null count hides the view and 0 also hides it;
            // any other value is shown as ViewCountFormatter renders it.
            if(mWatchTime!=null) {
                if (data != null && data.getVirtualClickCount() != null) {
                    int count = data.getVirtualClickCount();
                    mWatchTime.setVisibility(count == 0 ? GONE : VISIBLE);
                    mWatchTime.setText(ViewCountFormatter.format(count));
                } else {
                    mWatchTime.setVisibility(GONE);
                }
            }
        } catch (JSONException e) {
            // A JSONException from reading extras is printed, and any views not yet updated keep
            // what they showed before.
            e.printStackTrace();
        }
    }

    /**
     * Nothing is released on unbind; the next postBindView overwrites the views.
     */
    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
