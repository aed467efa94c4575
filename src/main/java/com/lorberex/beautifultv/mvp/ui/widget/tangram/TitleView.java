/*
 * Renders a Tangram header cell with a title, an optional divider and an optional "more" row. All
 * of these come from one layout inflated in init. Every constructor ends in init, so the child
 * fields are set before Tangram calls postBindView. Each bind reads the cell's extras JSON and
 * rewrites text, color, visibility and the click listener, because the same view can be reused for
 * another cell.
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

public class TitleView extends FrameLayout implements ITangramViewLifeCycle {
    private AppCompatTextView title;
    private AppCompatTextView moreText;
    private LinearLayout more;
    private View divider;
    public TitleView(@NonNull Context context) {
        this(context,null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Inflates item_title with this view as parent, so the layout's children become children of
     * this FrameLayout and the findViewById calls below can locate them.
     */
    private void init() {
        inflate(getContext(), R.layout.item_title, this);
        title = findViewById(R.id.title);
        moreText = findViewById(R.id.more_text);
        more = findViewById(R.id.more);
        divider = findViewById(R.id.divider1);
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        try{
            // Starts as false, so a cell without the key hides the divider.
            boolean showTitlDivider = false;
            if (cell.extras.has("showTitleDivider")) {
                showTitlDivider = cell.extras.optBoolean("showTitleDivider");
            }
            // The title falls back to moreTitle. With neither key, optString returns an empty
            // string, which clears text left from a previously bound cell.
            if (cell.extras.has("title")){
                title.setText(cell.extras.optString("title"));
            } else if (cell.extras.has("moreTitle")){
                title.setText(cell.extras.optString("moreTitle"));
            } else {
                title.setText(cell.extras.optString("title"));
            }
            if (cell.extras.has("titleColor")){
                try{
                    // An empty titleColor becomes black. A string that Color.parseColor rejects
                    // throws, and the catch ignores it, so the color from the previous bind stays.
                    title.setTextColor(Color.parseColor(TextUtils.isEmpty(cell.extras.optString("titleColor")) ? "#000000" : cell.extras.optString("titleColor")));
                } catch (IllegalArgumentException e){
                }
            }
            // The row shows whenever the key is present, even if its value is empty.
            if (cell.extras.has("moreTitle2")){
                more.setVisibility(VISIBLE);
                moreText.setText(cell.extras.optString("moreTitle2"));
                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the title as displayed at click time, which is the text set from
                        // title or moreTitle above.
                        String title1 = title.getText().toString();
                        try{
                            //显示更多
                            if (cell.extras.has("moreUrl") && !TextUtils.isEmpty(cell.extras.optString("moreUrl"))){
                                RouteNavigator.openH5WithTitle(cell.extras.optString("moreUrl"),title1);
                            } else {
                                if (cell.extras.has("pageId") && cell.extras.has("templateId")) {
                                    // The whole extras object is mapped onto Article so its ids,
                                    // description and image can be passed on. The share image
                                    // falls back to headpic1 when it is empty.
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
                // Clearing the listener stops a reused view from opening the previous cell's
                // target.
                more.setVisibility(GONE);
                more.setOnClickListener(null);
            }

            if (showTitlDivider) {
                divider.setVisibility(VISIBLE);
            } else {
                divider.setVisibility(GONE);
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
