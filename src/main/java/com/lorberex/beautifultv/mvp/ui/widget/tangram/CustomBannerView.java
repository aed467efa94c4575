/*
 * Binds a carousel of articles from a Tangram cell. The layout holds one Banner, and postBindView
 * parses the cell's "items" string as a JSON array of Article, installs an ArticleBannerAdapter
 * over it, styles the indicator and routes item taps to SampleClickSupport.launch. cellInited does
 * nothing, so taps are handled by the banner listener and not by the cell.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import app.ui.adapter.ArticleBannerAdapter;

import java.util.ArrayList;

import org.json.JSONException;

public class CustomBannerView extends LinearLayout implements ITangramViewLifeCycle {
    private Banner banner;

    public CustomBannerView(@NonNull Context context) {
        this(context, null);
    }

    public CustomBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LinearLayout.inflate(getContext(), R.layout.layout_custom_banner, this);
        banner = findViewById(R.id.banner);
    }

    @Override
    public void cellInited(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {
        // Without "items" the banner is left untouched and keeps whatever adapter an earlier bind
        // set.
        if (cell.extras.has("items")) {

            ArrayList<Article> arrayList = new ArrayList<>();
            try {
                // Malformed JSON, a missing string, or a null Gson result (which makes addAll
                // throw) is caught below, leaving the list empty; the banner is still set up, with
                // no pages.
                arrayList.addAll(GsonUtils.fromJson(cell.extras.getString("items"), new TypeToken<ArrayList<Article>>() {
                }.getType()));
            } catch (JSONException | RuntimeException e) {
                e.printStackTrace();
            }
            // Adapter, indicator and listener are rebuilt on each bind that has items, replacing
            // the previous ones. Indicator sizes go through dp2px: 4 dp high, 4 dp wide when idle
            // and 10 dp when selected, with a 4 dp corner radius.
            banner.setAdapter(new ArticleBannerAdapter(getContext(), arrayList))
                    .setIndicator(new RectangleIndicator(getContext()))
                    .setIndicatorGravity(1)
                    .setIndicatorHeight((int) BannerUtils.dp2px(4))
                    .setIndicatorNormalWidth((int) BannerUtils.dp2px(4))
                    .setIndicatorSelectedWidth((int) BannerUtils.dp2px(10))
                    .setIndicatorRadius((int) BannerUtils.dp2px(4))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // The cast relies on the adapter passing back the Article at that
                            // position, which is then launched with this view's context.
                            Article articleListEntity = (Article) data;
                            SampleClickSupport.launch(getContext(), articleListEntity);
                        }
                    });
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
