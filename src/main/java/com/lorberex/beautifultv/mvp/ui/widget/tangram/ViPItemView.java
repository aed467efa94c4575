/*
 * Shows an Article from a Tangram cell as a cover picture and a title. All three constructors end
 * in the three-argument one, which inflates the layout and caches the views and the image loader.
 * Tangram then calls cellInited once to route clicks to the cell. It calls postBindView on each
 * bind to fill the cached views from the cell's "data" extra.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.json.JSONException;

public class ViPItemView extends LinearLayout implements ITangramViewLifeCycle {
    public ViPItemView(Context context) {
        this(context, null);
    }

    public ViPItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViPItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so there is a LinearLayout to inflate into; every constructor chain
        // reaches this once.
        inti();

    }

    private ImageView mImage;
    private TextView mName;
    private ImageLoader mImageLoader;

    private void inti() {
        inflate(getContext(), R.layout.item_view, this);
        // The loader is fetched once per view and reused for every later bind.
        mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        mImage = findViewById(R.id.mImage);
        mName = findViewById(R.id.mName);
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        // The cell itself is the click listener, so a tap anywhere on the item is handled by the
        // cell.
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        try {
            // Nothing is bound unless "data" holds an Article. A missing key or another type
            // leaves the previous content in place, which on a recycled view is the last cell's.
            if (cell.extras.has("data") && (cell.extras.get("data") instanceof Article)) {
                Article article = ((Article) cell.extras.get("data"));
                if (mImage != null && mImageLoader != null) {
                    // One drawable serves as the placeholder while loading and as the fallback on
                    // failure. The 3.2 dp corner radius is converted to pixels for the screen
                    // density.
                    mImageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(article.getHeadpic1())
                            .placeholder(R.drawable.ic_default_16_9).errorPic(R.drawable.ic_default_16_9)
                            .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 3.2f))
                            .imageView(mImage).build());
                }
                mName.setText(article.getTitle());
            }
        } catch (JSONException e) {
            // A failure reading the extras is only logged; the views keep whatever they showed
            // before.
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
