/*
 * Large-image news item that Tangram recycles: it supplies Article data and the views of
 * item_large_image to BaseItemNewsView, then adjusts the title after binding. getBaseNews accepts
 * either an Article object under "data" or the raw extras JSON. Every getter re-runs findViewById
 * on the inflated layout, including the image and play-icon views that the text-only item leaves
 * null. After the base binding, a blank title is hidden.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.blankj.utilcode.util.GsonUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.json.JSONException;

/**
 * 必须自定义{@link View}，由tangram回收利用
 */
public class LargeImageView extends BaseItemNewsView {
    public LargeImageView(@NonNull Context context) {
        this(context, null);
    }

    public LargeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LargeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A ready Article under "data" wins; otherwise the full extras JSON is parsed with Gson. A
     * JSONException leaves the default empty Article.
     */
    @Override
    public Article getBaseNews(BaseCell cell) {
        Article article = new Article();
        try {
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
    public AppCompatImageView getImage() {
        return (AppCompatImageView) findViewById(R.id.image1);
    }

    @Override
    public AppCompatTextView getTitle() {
        return (AppCompatTextView) findViewById(R.id.title);
    }

    @Override
    public AppCompatTextView getDescribe() {
        return (AppCompatTextView) findViewById(R.id.describe);
    }

    /**
     * Unlike the text-only item, this layout has a play icon to hand to the base class.
     */
    @Override
    public AppCompatImageView getPlayIcon() {
        return (AppCompatImageView) findViewById(R.id.playicon);
    }

    @Override
    public AppCompatTextView getSource() {
        return (AppCompatTextView) findViewById(R.id.source);
    }

    @Override
    public AppCompatTextView getTime() {
        return (AppCompatTextView) findViewById(R.id.time);
    }

    @Override
    public View getChip() {
        return findViewById(R.id.tag);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_large_image;
    }

    @Override
    public void setUpView() {

    }

    /**
     * Runs super.postBindView first, so the check sees whatever text the base binding left in
     * mTitle. Text that is empty or only whitespace, e.g. "  ", hides the title so it takes no
     * space.
     */
    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        if (TextUtils.isEmpty(mTitle.getText().toString().trim())) {
            mTitle.setVisibility(GONE);
        }
    }

    /**
     * Only delegates to the base unbinding; no extra cleanup happens here.
     */
    @Override
    public void postUnBindView(BaseCell cell) {
        super.postUnBindView(cell);
    }
}
