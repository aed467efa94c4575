/*
 * Shows a headline block for a Tangram cell: a clickable image and a vertically scrolling banner
 * whose pages each hold two items. init inflates the layout, gets the app-wide image loader from
 * the app component and caches the image and banner views. postBindView maps the cell's extras to
 * an Article, loads its scroll-text image, sets the tap routing and rebuilds the banner pages from
 * the article's data items.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.TopLineItem;
import com.youth.banner.Banner;

import app.ui.adapter.TopLineBannerAdapter;
import app.common.RouteNavigator;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.ArrayList;
import java.util.List;

public class TopLineView extends FrameLayout implements ITangramViewLifeCycle {
    public ImageLoader mImageLoader;
    private AppCompatImageView imageView;
    private Banner banner;

    public TopLineView(@NonNull Context context) {
        this(context, null);
    }

    public TopLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TopLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.layout_top_line, this);
        mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext())
                .imageLoader();
        imageView = findViewById(R.id.image);
        banner = findViewById(R.id.banner);
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        // String.valueOf turns the extras JSONObject into JSON text, which Gson maps onto Article.
        Article article = GsonUtils.fromJson(String.valueOf(cell.extras), Article.class);
        if (mImageLoader != null) {
            // The placeholder and the error image are both the 16:9 default, so a missing or
            // failed URL still fills the slot.
            mImageLoader.loadImage(getContext(),
                    ImageConfigImpl.builder()
                            .url(article.getScrollTextImg())
                            .placeholder(R.drawable.ic_default_16_9)
                            .errorPic(R.drawable.ic_default_16_9)
                            .imageView(imageView)
                            .build());
        }
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scroll-text type "1" opens an external link as a web page titled with the
                // article title. Type "2" opens a template page. Any other value makes the tap do
                // nothing.
                if (TextUtils.equals(article.getScrollTextType(), "1")) {
                    //外链
                    RouteNavigator.openH5WithTitle(article.getOutUrl(), article.getTitle());
                } else if (TextUtils.equals(article.getScrollTextType(), "2")) {
                    RouteNavigator.openMoreTemplate(article.getTemplateId(), article.getNewsPagePageId(), article.getTemplateId(), article.getTitle(), article.getDeptId(), article.getAppPlatformId(), TextUtils.isEmpty(article.getShareImg()) ? article.getHeadpic1() : article.getShareImg(), article.getDescription(), "0");
                }
            }
        });

        // With no data items, no new adapter is set and the banner keeps its previous pages.
        if (article.getDataItems() != null) {
            List<TopLineItem> list = new ArrayList<>();
            for (int i = 0; i < article.getDataItems().size(); i++) {
                TopLineItem topLineItem = new TopLineItem();
                // Consecutive items are paired into one page: each even index goes on top and the
                // following odd index goes below. Five items give three pages: 0 with 1, 2 with 3,
                // and 4 alone with no bottom item.
                if (i % 2 == 0) {
                    topLineItem.setTopItem(article.getDataItems().get(i));
                    if ((i + 1) < article.getDataItems().size()) {
                        topLineItem.setBottomItem(article.getDataItems().get(i + 1));
                    }
                    list.add(topLineItem);
                }
            }
            // Pages scroll vertically, and each page stays 5000 ms before the banner advances.
            banner.setAdapter(new TopLineBannerAdapter(list))
                    .setOrientation(Banner.VERTICAL)
                    .setLoopTime(5000);
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
