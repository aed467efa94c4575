/*
 * Supplies a three-image news item to BaseItemNewsView: the layout, a zero corner radius, lookups
 * for the shared child views, and a way to get an Article from the cell. After the inherited
 * binding runs, postBindView loads the second and third pictures. It uses the inherited image
 * loader and baseNews field for this.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.tmall.wireless.tangram.structure.BaseCell;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

public class ThreeImageView extends BaseItemNewsView {

    private ImageView image2,image3;


    public ThreeImageView(@NonNull Context context) {
        this(context, null);
    }

    public ThreeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ThreeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each view getter here does a fresh findViewById in item_three_image rather than caching the
     * view. image1 serves as the main image.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_three_image;
    }

    /**
     * Zero dp converts to zero pixels, so image2 and image3 are loaded without rounded corners.
     */
    @Override
    public float getRadiusValue() {
        return 0f;
    }

    @Override
    public View getChip() {
        return findViewById(R.id.tag);
    }

    @Override
    public AppCompatTextView getDescribe() {
        return findViewById(R.id.describe);
    }

    @Override
    public AppCompatImageView getImage() {
        return findViewById(R.id.image1);
    }

    @Override
    public AppCompatImageView getPlayIcon() {
        return findViewById(R.id.playicon);
    }

    @Override
    public AppCompatTextView getSource() {
        return findViewById(R.id.source);
    }

    @Override
    public AppCompatTextView getTime() {
        return findViewById(R.id.time);
    }

    @Override
    public AppCompatTextView getTitle() {
        return findViewById(R.id.title);
    }


    /**
     * An Article object already stored under data is used as is. Otherwise the whole extras JSON
     * is parsed with Gson. If reading data throws JSONException, the Article created first is
     * returned, so the result is an empty Article rather than null.
     */
    @Override
    public Article getBaseNews(BaseCell cell) {
        Article newsBody = new Article();

        try {
            if (cell.extras.has("data") && cell.extras.get("data") != null && cell.extras.get("data") instanceof Article) {
                newsBody = (Article) cell.extras.get("data");
            } else {
                newsBody = GsonUtils.fromJson(cell.extras.toString(), Article.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return newsBody;
    }

    /**
     * Caches the two extra image views. postBindView reads image2 and image3, so this must have
     * run before it.
     */
    @Override
    public void setUpView() {
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // baseNews is read only after the base binding has returned for this cell.
        super.postBindView(cell);

        // Without an inherited loader, image2 and image3 are left as they were.
        if (mImageLoader != null) {
            mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                    .url(baseNews.getHeadpic2())
                    .placeholder(R.drawable.ic_default_16_9)
                    .errorPic(R.drawable.ic_default_16_9)
                    .imageRadius(ArmsUtils.dip2px(getContext(), getRadiusValue()))
                    .imageView(image2)
                    .build());
            mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                    .url(baseNews.getHeadpic3())
                    .placeholder(R.drawable.ic_default_16_9)
                    .errorPic(R.drawable.ic_default_16_9)
                    .imageRadius(ArmsUtils.dip2px(getContext(), getRadiusValue()))
                    .imageView(image3)
                    .build());
        }
    }
}
