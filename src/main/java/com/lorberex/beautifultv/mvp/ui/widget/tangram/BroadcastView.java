/*
 * Concrete news item for the item_broadcast layout. Each getter finds its child by id, and
 * setUpView adds nothing. getBaseNews takes the Article either straight from the cell's "data"
 * extra or by deserialising the cell's whole extras JSON, and the base class does the rest of the
 * binding.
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

import com.tmall.wireless.tangram.structure.BaseCell;
import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;

public class BroadcastView extends BaseItemNewsView {

    public BroadcastView(@NonNull Context context) {
        this(context, null);
    }

    public BroadcastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BroadcastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The shorter constructors chain here, and the base constructor inflates the layout and
        // calls the getters below at that point.
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BroadcastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setUpView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_broadcast;
    }

    @Override
    public AppCompatTextView getTitle() {
        return (AppCompatTextView) findViewById(R.id.title);
    }

    @Override
    public Article getBaseNews(BaseCell cell) {
        // Starts as an empty Article, so a JSONException from reading extras still returns a
        // non-null object.
        Article news = new Article();
        try {
            // Only an actual Article object under "data" is used directly. A JSON object or any
            // other value there falls through to parsing all extras, whose field names must match
            // Article.
            if (cell.extras.has("data") && cell.extras.get("data") != null && cell.extras.get("data") instanceof Article) {
                news = (Article) cell.extras.get("data");
            } else
                news = GsonUtils.fromJson(cell.extras.toString(), Article.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return news;
    }

    @Override
    public AppCompatImageView getImage() {
        return (AppCompatImageView) findViewById(R.id.image1);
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
    public AppCompatTextView getDescribe() {
        return (AppCompatTextView) findViewById(R.id.describe);
    }

    @Override
    public View getChip() {
        // A non-null result here makes the base class look up the tab, top and hot labels.
        return findViewById(R.id.tag);
    }

    @Override
    public AppCompatImageView getPlayIcon() {
        return (AppCompatImageView) findViewById(R.id.playicon);
    }

}
