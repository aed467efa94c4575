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
import f.e0.b.a.m.g.a;
import f.g.a.c.e0;
import f.r.a.e.e.c_2;
import f.r.a.e.e.f.i_2;

import org.json.JSONException;

/**
 * Base for the Scroll*Item cells. Subclasses supply the layout and the image and title views, and
 * all binding happens here.
 */
public abstract class ScrollBaseItem extends FrameLayout implements a {
    public ImageView mImage;
    public AppCompatTextView mTitle;
    public c_2 mImageLoader;
    public AppCompatTextView mWatchTime;

    public ScrollBaseItem(@NonNull Context context) {
        super(context);

        // This runs from the constructor, so the overrides that initView calls execute before the
        // subclass's own fields are initialised. They must not read those fields.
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
     * Both hooks are read on every bind and never cached, so an override takes effect on the next
     * bind.
     */
    public boolean isCircle(){
        return false;
    }

    public float getRadiusValue(){
        return 3.2f;
    }

    @Override
    public void cellInited(f.e0.b.a.m.a cell) {
        setOnClickListener(cell);
    }

    public void initView() {
        @LayoutRes final int layoutResId = getLayoutResId();
        // Inflation must come first, because getImage, getTitle and the watch_time lookup search
        // the inflated children.
        inflate(getContext(),layoutResId , this);

        mImageLoader = f.r.a.h.a.x(getContext().getApplicationContext()).h();
        mImage = getImage();
        mTitle = getTitle();
        // This is null when the layout has no watch_time view, and postBindView checks for that.
        mWatchTime = findViewById(R.id.watch_time);
    }


    @Override
    public void postBindView(f.e0.b.a.m.a cell) {
        // Three sources are tried in order: an Article under "data", then a Source under "source"
        // (title only, no image), then the whole cell content parsed as an Article.
        try {
            Article data = null;
            if (cell.l.has("data") && cell.l.get("data") != null && cell.l.get("data") instanceof Article){
                data = (Article) cell.l.get("data");
                if (mImageLoader != null) {
                    mImageLoader.c(getContext(),i_2.e()
                            .L(data.getHeadpic1())
                            .I(R.drawable.ic_default_16_9)
                            .w(R.drawable.ic_default_16_9)
                            .C(isCircle())
                            .y(f.r.a.h.a.c(getContext(),getRadiusValue()))
                            .z(mImage)
                            .u());
                }
                mTitle.setText(data.getTitle());
            }else if(cell.l.has("source") && cell.l.get("source") != null && cell.l.get("source") instanceof Source){
                Source source = (Source) cell.l.get("source");
                // data stays null in this branch, so the watch count below is hidden.
                mTitle.setText(source.name);
            }else {
                 data = e0.h(cell.l.toString(), Article.class);
                if (mImageLoader != null) {
                    mImageLoader.c(getContext(),i_2.e()
                            .L(data.getHeadpic1())
                            .I(R.drawable.ic_default_16_9)
                            .w(R.drawable.ic_default_16_9)
                            .C(isCircle())
                            .y(f.r.a.h.a.c(getContext(),getRadiusValue()))
                            .z(mImage)
                            .u());
                }
                mTitle.setText(data.getTitle());
            }
            // A null or zero count hides the view. Any other count is shown through
            // ViewCountFormatter.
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
            // A JSONException ends binding where it was thrown, and views set before it keep their
            // values.
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(f.e0.b.a.m.a cell) {

    }
}
