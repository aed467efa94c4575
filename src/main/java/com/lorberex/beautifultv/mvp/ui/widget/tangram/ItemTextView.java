/*
 * Text-only news item that Tangram inflates from item_text and fills through the BaseItemNewsView
 * hooks. getBaseNews turns a cell into an Article, and the getters hand back the child views that
 * the base class binds it to. The image and play-icon getters return null.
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

public class ItemTextView extends BaseItemNewsView {
    public ItemTextView(@NonNull Context context) {
        this(context, null);
    }

    public ItemTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ItemTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Prefers an Article object already stored under the "data" key. Otherwise the whole extras
     * JSON is serialized and mapped onto Article by Gson. On a JSONException the empty Article
     * created first is returned, so a read error yields a blank Article rather than an exception.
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

    /**
     * This text-only view looks up no image, so this always returns null; getPlayIcon does the
     * same.
     */
    @Override
    public AppCompatImageView getImage() {
        return null;
    }

    @Override
    public AppCompatTextView getTitle() {
        return (AppCompatTextView) findViewById(R.id.title);
    }

    @Override
    public AppCompatTextView getDescribe() {
        return (AppCompatTextView) findViewById(R.id.describe);
    }

    @Override
    public AppCompatImageView getPlayIcon() {
        return null;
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

    /**
     * Layout that every getter searches with findViewById; an id missing from it makes that getter
     * return null.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_text;
    }

    /**
     * No set-up is needed because each getter looks its view up on every call.
     */
    @Override
    public void setUpView() {

    }
}
