/*
 * A two-image news item cell built on BaseItemNewsView. The base class gets its layout from
 * getLayoutResId and its child views from the getters here, each of which looks the view up by id
 * when called. getBaseNews supplies the Article for a cell, and setUpView caches the second image.
 * postBindView runs the base binding and then loads the second picture.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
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

import org.json.JSONException;

public class TwoImageView extends BaseItemNewsView {
    private ImageView image2;

    public TwoImageView(@NonNull Context context) {
        this(context, null);
    }

    public TwoImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TwoImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_two_image;
    }

    @Override
    public Article getBaseNews(BaseCell cell) {
        // Starts with an empty Article, so a JSONException still returns a non-null result.
        Article article = new Article();
        try {
            // An Article object already stored under data is used as is. Otherwise Gson maps the
            // whole extras JSON onto Article.
            if (cell.extras.has("data") && cell.extras.get("data") != null && cell.extras.get("data") instanceof Article) {
                article = (Article) cell.extras.get("data");
            } else {
                article = GsonUtils.fromJson(cell.extras.toString(), Article.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return article;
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

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        // Runs after the base binding and reads the inherited baseNews field. The null checks skip
        // loading while image2 or the image loader is unset.
        if (image2 != null && mImageLoader != null) {
            mImageLoader.loadImage(getContext(),
                    ImageConfigImpl.builder()
                            .url(baseNews.getHeadpic2())
                            .placeholder(R.drawable.ic_default_16_9)
                            .errorPic(R.drawable.ic_default_16_9)
                            .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 3.2f))
                            .imageView(image2).
                            build());
        }
    }

    @Override
    public void setUpView() {
        // findViewById returns null when the layout has no view with this id, and the check in
        // postBindView tolerates that case.
        image2 = findViewById(R.id.image2);
    }
}
