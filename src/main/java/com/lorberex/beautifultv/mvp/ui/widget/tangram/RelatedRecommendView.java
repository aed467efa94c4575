/*
 * Shows a related-recommendation card as a Tangram view: a thumbnail, a title that can be
 * highlighted and a play or audio badge. On binding, an Article is taken from the cell's "data"
 * extra or parsed from the whole extras JSON. The title is set from it, and the badge is picked
 * from the article's contentType and dataSource.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.blankj.utilcode.util.GsonUtils;
import common.core.app.ui.util.SearchHighlighter;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

public class RelatedRecommendView extends LinearLayout implements ITangramViewLifeCycle {

    private AppCompatImageView thumb;
    private AppCompatImageView mPlayIcon;
    private AppCompatTextView mTitle;

    public RelatedRecommendView(Context context){
        super(context);
        initView();
    }

    public RelatedRecommendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RelatedRecommendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RelatedRecommendView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * All four constructors call this, so the child views are ready before Tangram binds the cell.
     */
    private void initView(){
        inflate(getContext(), R.layout.item_related_recommend, this);
        thumb = (AppCompatImageView) findViewById(R.id.image1);
        mPlayIcon = (AppCompatImageView) findViewById(R.id.playicon);
        mTitle = (AppCompatTextView) findViewById(R.id.title);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // The cell itself becomes the click listener, so a tap on the card is routed to Tangram.
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // A default Article keeps the badge logic below working if reading the extras throws
        // before anything is assigned.
        Article article = new Article();
        try {
            if (cell.extras.has("data") && cell.extras.get("data") != null && cell.extras.get("data") instanceof Article) {
                article = (Article) cell.extras.get("data");
            } else {
                // When there is no Article object, the whole extras JSON is mapped onto Article by
                // Gson, so cells that carry the fields flat in their extras still bind.
                article = GsonUtils.fromJson(cell.extras.toString(), Article.class);
            }
            // An empty title leaves the title view unchanged instead of hiding it.
            if (!TextUtils.isEmpty(article.getTitle())){
                mTitle.setVisibility(VISIBLE);
                // When a search "query" is present, SearchHighlighter marks it inside the title in
                // color_primary.
                if (cell.extras.has("query")) {
                    SpannableString spannableString = SearchHighlighter.highlight(ContextCompat.getColor(getContext(), R.color.color_primary), article.getTitle(), cell.extras.getString("query"));
                    mTitle.setText(spannableString);
                } else {
                    mTitle.setText(article.getTitle());
                }
            }
        } catch (JSONException e) {
            // The exception is only logged; the badge is still updated from whatever article was
            // obtained.
            e.printStackTrace();
        }

        //视频类内容需要显示播放icon
        boolean isVideo = article.contentType == 2 || article.contentType == 4
                || article.dataSource == 1 || article.dataSource == 2
                || article.dataSource == 3 || article.dataSource == 4;
        //广播
        boolean isAudio = article.contentType == 3;
        // Video takes precedence over audio: an article with contentType 3 and dataSource 2 counts
        // as video and gets the large play icon.
        if ((isVideo || isAudio) && mPlayIcon != null){
            mPlayIcon.setVisibility(VISIBLE);
            mPlayIcon.setImageResource(isVideo ? R.mipmap.icon_play_large : R.mipmap.ic_audio);
        }else if (mPlayIcon != null){
            // The null checks cover a layout that has no playicon view.
            mPlayIcon.setVisibility(GONE);
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
