/*
 * Binds a Tangram header cell from its extras: a title plus an optional "more" row, using the
 * item_title22 layout with no divider. Constructors route to init, which inflates the layout and
 * caches the three child views. postBindView rewrites those views for each bound cell and either
 * installs or removes the click handler on the more row. A tap opens a web page when moreUrl is
 * set, otherwise a template page built from the extras.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.common.RouteNavigator;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.blankj.utilcode.util.GsonUtils;

public class TitleView2 extends FrameLayout implements ITangramViewLifeCycle {
    private AppCompatTextView title;
    private AppCompatTextView moreText;
    private LinearLayout more;
    public TitleView2(@NonNull Context context) {
        this(context,null);
    }

    public TitleView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TitleView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TitleView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.item_title22, this);
        title = findViewById(R.id.title);
        moreText = findViewById(R.id.more_text);
        more = findViewById(R.id.more);
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        try{
            if (cell.extras.has("showTitleDivider")) {
                cell.extras.optBoolean("showTitleDivider");
            }
            // Text is set only when title or moreTitle exists. With neither key, the TextView
            // keeps what it showed before.
            if (cell.extras.has("title")){
                title.setText(cell.extras.optString("title"));
            } else if (cell.extras.has("moreTitle")){
                title.setText(cell.extras.optString("moreTitle"));
            }
            if (cell.extras.has("titleColor")){
                try{
                    // An empty titleColor means black. An unparseable value makes Color.parseColor
                    // throw IllegalArgumentException, which is ignored so the rest of the binding
                    // still runs.
                    title.setTextColor(Color.parseColor(TextUtils.isEmpty(cell.extras.optString("titleColor")) ? "#000000" : cell.extras.optString("titleColor")));
                } catch (IllegalArgumentException e){
                }
            }
            // optString returns an empty string for a missing key, so a missing moreTitle2 and an
            // empty one both hide the row.
            if (!TextUtils.isEmpty(cell.extras.optString("moreTitle2"))){
                more.setVisibility(VISIBLE);
                moreText.setText(cell.extras.optString("moreTitle2"));
                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Captured at click time, so it holds the last text set on the title view.
                        String title1 = title.getText().toString();
                        //显示更多
                        try{
                            if (cell.extras.has("moreUrl") && !TextUtils.isEmpty(cell.extras.optString("moreUrl"))){
                                RouteNavigator.openH5WithTitle(cell.extras.optString("moreUrl"),title1);
                            } else {
                                // Without both pageId and templateId there is no target, and the
                                // tap is ignored. Errors while parsing or routing are caught and
                                // printed, so the click does not crash.
                                if (cell.extras.has("pageId") && cell.extras.has("templateId")) {
                                    Article article = GsonUtils.fromJson(cell.extras.toString(), Article.class);
                                    RouteNavigator.openMoreTemplate(article.getObjId(), cell.extras.optString("pageId"), article.getTemplateId(), title1, article.getDeptId(), article.getAppPlatformId(), TextUtils.isEmpty(article.getShareImg()) ? article.getHeadpic1() : article.getShareImg(), article.getDescription(), null);
                                }
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
            } else {
                // Removing the listener keeps a recycled view from routing to an earlier cell's
                // page.
                more.setVisibility(GONE);
                more.setOnClickListener(null);
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
