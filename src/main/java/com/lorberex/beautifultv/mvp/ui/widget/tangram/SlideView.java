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

import f.e0.b.a.m.g.a;
import f.g.a.c.e0;
import f.r.a.e.e.c_2;
import f.r.a.e.e.f.i_2;

import org.json.JSONException;

/**
 * Slide page cell showing an image and one text line from the layout_child layout.
 */
public class SlideView extends FrameLayout implements a {
    private AppCompatTextView textView;
    private ImageView image;
    private c_2 mImageLoader;

    public SlideView(@NonNull Context context) {
        this(context,null);
    }

    public SlideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both constructor paths inflate exactly once.
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SlideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_child, this);
        textView = findViewById(R.id.pager_textview);
        image = findViewById(R.id.image);

        mImageLoader = f.r.a.h.a.x(getContext().getApplicationContext()).h();
    }

    @Override
    public void cellInited(f.e0.b.a.m.a cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(f.e0.b.a.m.a cell) {
        try {
            // A ready Article under "data" shows its description. Otherwise the cell content is
            // parsed as an Article and its title is shown instead.
            if (cell.l.has("data") && cell.l.get("data") != null && cell.l.get("data") instanceof Article) {
                Article data = (Article) cell.l.get("data");
                // Unlike ScrollBaseItem, no circle or radius options are set on this request.
                mImageLoader.c(getContext(),i_2.e()
                        .L(data.getHeadpic1())
                        .I(R.drawable.ic_default_16_9)
                        .w(R.drawable.ic_default_16_9)
                        .z(image)
                        .u());
                textView.setText(data.getDescription());
            }else {
                Article data = e0.h(cell.l.toString(), Article.class);
                mImageLoader.c(getContext(),i_2.e()
                        .L(data.getHeadpic1())
                        .I(R.drawable.ic_default_16_9)
                        .w(R.drawable.ic_default_16_9)
                        .z(image)
                        .u());
                textView.setText(data.getTitle());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(f.e0.b.a.m.a cell) {

    }
}
