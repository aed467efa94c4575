package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;

import f.e0.b.a.m.g.a;
import f.r.a.e.e.c_2;
import f.r.a.e.e.f.i_2;

import org.json.JSONException;

/**
 * A list cell view that shows an Article's picture and title. Click handling is handed to the cell
 * once, in cellInited.
 */
public class ViPItemView extends LinearLayout implements a {
    public ViPItemView(Context context) {
        this(context, null);
    }

    public ViPItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViPItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();

    }

    private ImageView mImage;
    private TextView mName;
    private c_2 mImageLoader;

    /**
     * Runs from the constructor, so the inflated children exist before any bind call.
     */
    private void inti() {
        inflate(getContext(), R.layout.item_view, this);
        // The loader is taken from the application context so it does not hold on to this view's
        // context.
        mImageLoader = f.r.a.h.a.x(getContext().getApplicationContext()).h();
        mImage = findViewById(R.id.mImage);
        mName = findViewById(R.id.mName);
    }

    @Override
    public void cellInited(f.e0.b.a.m.a cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(f.e0.b.a.m.a cell) {
        try {
            // An instanceof check is false for both null and other types. In those cases nothing
            // is rebound, and a recycled view keeps its previous picture and title.
            if (cell.l.has("data") && (cell.l.get("data") instanceof Article)) {
                Article article = ((Article) cell.l.get("data"));
                if (mImage != null && mImageLoader != null) {
                    mImageLoader.c(getContext(), i_2.e().L(article.getHeadpic1())
                            .I(R.drawable.ic_default_16_9).w(R.drawable.ic_default_16_9)
                            .y(f.r.a.h.a.c(getContext(), 3.2f))
                            .z(mImage).u());
                }
                mName.setText(article.getTitle());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(f.e0.b.a.m.a cell) {

    }
}
