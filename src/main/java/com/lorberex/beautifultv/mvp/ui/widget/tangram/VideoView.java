/*
 * Fills the abstract hooks of BaseItemNewsView for a video news item. The hooks cover the layout
 * resource, lookups by id of the views inside it, and conversion of a Tangram cell into the
 * Article to show. setUpView adds no extra setup.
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

import org.json.JSONException;

public class VideoView extends BaseItemNewsView {
    public VideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Only for API 21 and up, where View gained the constructor that takes a default style
        // resource.
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private ImageView image;
    private AppCompatTextView title, describe;

    @Override
    public void setUpView() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_video;
    }

    @Override
    public View getChip() {
        // Each getter calls findViewById on every call instead of caching, and gets null if the id
        // is not in the current hierarchy.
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
    public Article getBaseNews(BaseCell cell) {
        // Starts from an empty Article, so a JSONException still returns a non-null object.
        Article news = new Article();
        try {
            // An Article already stored in "data" is returned as is. Otherwise the whole extras
            // object is turned into JSON text and mapped onto Article by Gson, so a cell can carry
            // the article's fields flat in its extras.
            if (cell.extras.has("data") && cell.extras.get("data") != null && (cell.extras.get("data") instanceof Article)) {
                news = (Article) cell.extras.get("data");
            } else {
                news = GsonUtils.fromJson(cell.extras.toString(), Article.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return news;
    }
}
