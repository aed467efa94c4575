/*
 * Configures the right-image news card variant of BaseItemNewsView. It names the layout resource,
 * returns its title, source, description, image, play icon, tag and time views by id, and turns a
 * Tangram cell into an Article. After the base binding it also adjusts the title's line spacing by
 * API level.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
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

public class RightImageView extends BaseItemNewsView {

    public RightImageView(@NonNull Context context) {
        this(context, null);
    }

    public RightImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RightImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutResId() {
        // Layout resource handed to BaseItemNewsView for this variant.
        return R.layout.item_right_image;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public AppCompatTextView getTitle() {
        // Each getter looks the view up by id under this view on every call, so a layout without
        // that id yields null.
        return findViewById(R.id.title);
    }

    @Override
    public AppCompatTextView getSource() {
        return findViewById(R.id.source);
    }

    @Override
    public AppCompatTextView getDescribe() {
        return findViewById(R.id.describe);
    }

    @Override
    public AppCompatImageView getImage() {
        return findViewById(R.id.image);
    }

    @Override
    public AppCompatImageView getPlayIcon() {
        return findViewById(R.id.playicon);
    }

    @Override
    public View getChip() {
        return findViewById(R.id.tag);
    }

    @Override
    public AppCompatTextView getTime() {
        return findViewById(R.id.time);
    }

    @Override
    public Article getBaseNews(BaseCell cell) {
        Article article = new Article();
        try {
            // The Article is taken directly when "data" holds one; otherwise the extras JSON is
            // parsed with Gson.
            if (cell.extras.has("data") && cell.extras.get("data") != null && cell.extras.get("data") instanceof Article) {
                article = (Article) cell.extras.get("data");
            } else {
                article = GsonUtils.fromJson(cell.extras.toString(), Article.class);
            }
        } catch (JSONException e) {
            // On a JSONException the default Article built above is returned, so callers receive
            // an Article even when the extras cannot be read.
            e.printStackTrace();
        }
        return article;
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        if (mTitle != null) {
            // The line-spacing multiplier is 1 on API 29 and later and 1.2 below that, with no
            // extra spacing added.
            mTitle.setLineSpacing(0, Build.VERSION.SDK_INT >= 29 ? 1 : 1.2f); //行间距
        }
    }
}
