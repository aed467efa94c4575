/*
 * Abstract base for Tangram news-list items that fills a layout from an Article. A subclass names
 * the layout and hands back its child views through the abstract getters. initView, called from
 * every constructor, inflates the layout, caches those views and then calls setUpView.
 * postBindView takes the Article from getBaseNews and sets title, time, cover image, tags, play
 * icon, duration, view count and source. It skips any view that is null, so a layout may leave
 * parts out.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.config.url.ApiUrls;
import common.core.app.ui.util.SearchHighlighter;
import app.common.helper.ViewCountFormatter;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public abstract class BaseItemNewsView extends LinearLayout
        implements ITangramViewLifeCycle {
    public AppCompatTextView mTitle;
    public AppCompatTextView mTime;
    public AppCompatImageView mImage;
    public AppCompatImageView mPlayIcon;
    public AppCompatTextView mSource;
    public AppCompatTextView mDescribe;
    public ImageLoader mImageLoader;
    public AppCompatTextView mTab2;
    public AppCompatTextView mTab1;
    public AppCompatTextView mHot;
    public AppCompatTextView mTop;
    public View mTag;
    public AppCompatTextView mWatchTime;
    public AppCompatTextView mVideoTime;
    public Article baseNews;
    private Map<String, Integer> mTagColor = new HashMap<>();

    public BaseItemNewsView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BaseItemNewsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseItemNewsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseItemNewsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Clicks on the whole item are handled by the cell itself; subclasses overriding this must
     * call super to keep that.
     */
    @CallSuper
    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        setOnClickListener(cell);
    }

    /**
     * Runs inside the superclass constructor, before any subclass field initialisers, so subclass
     * getters and setUpView can only rely on findViewById and inherited state.
     */
    public void initView() {
        int layoutResId = getLayoutResId();
        inflate(getContext(), layoutResId, this);

        // The image loader comes from the app component reachable through the application context.
        mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        mTagColor.put("顶置", R.color.red);

        mImage = getImage();
        mTitle = getTitle();
        mDescribe = getDescribe();
        mTag = getChip();

        mTime = getTime();
        mSource = getSource();
        mPlayIcon = getPlayIcon();

        // The tab, top and hot labels are looked up only when the layout has a chip container;
        // otherwise they stay null and the whole tag section of postBindView is skipped.
        if (mTag != null) {
            mTab2 = (AppCompatTextView) findViewById(R.id.mTab2);
            mTab1 = (AppCompatTextView) findViewById(R.id.mTab1);
            mTop = (AppCompatTextView) findViewById(R.id.mTop);
            mHot = (AppCompatTextView) findViewById(R.id.mHot);
        }
        // The duration label starts hidden and is shown only when a bound item turns out to be
        // video or audio with video info.
        mVideoTime = (AppCompatTextView) findViewById(R.id.video_time);
        if (mVideoTime != null)
            mVideoTime.setVisibility(View.GONE);
        mWatchTime = (AppCompatTextView) findViewById(R.id.watch_time);
        setUpView();
    }

    @CallSuper
    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        baseNews = getBaseNews(cell);
        // A null article leaves every child showing whatever an earlier bind put there.
        if (baseNews == null) return;
        if (!TextUtils.isEmpty(baseNews.getDescription()) && mDescribe != null) {
            mDescribe.setText(baseNews.getDescription());
            mDescribe.setVisibility(View.GONE);
        } else {
            if (mDescribe != null)
                mDescribe.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseNews.getTitle()) && mTitle != null) {
            mTitle.setVisibility(View.VISIBLE);
            // A "query" extra switches to a search highlight in the primary colour; if reading it
            // throws, highlight stays null and the title ends up cleared.
            if (cell.extras.has("query")){
                SpannableString highlight = null;
                try {
                    highlight = SearchHighlighter.highlight(ContextCompat.getColor(getContext(), R.color.color_primary), baseNews.getTitle(), cell.extras.getString("query"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mTitle.setText(highlight);
            } else {
                mTitle.setText(baseNews.getTitle());
            }
        }
        if (mTime != null) {
            if (!TextUtils.isEmpty(baseNews.getCreateTime())) {
                // time span unit: one day in milliseconds
                mTime.setText(TimeUtils.getString(baseNews.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 86400000));
                mTime.setVisibility(View.VISIBLE);
            } else {
                mTime.setVisibility(View.GONE);
            }
        }
        // The corner radius is getRadiusValue dp converted to pixels, and the 16:9 default image
        // serves as both placeholder and error image.
        if (mImage != null && mImageLoader != null)
            mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                    .url(baseNews.getHeadpic1())
                    .placeholder(R.drawable.ic_default_16_9)
                    .errorPic(R.drawable.ic_default_16_9)
                    .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), getRadiusValue()))
                    .imageView(mImage)
                    .build());

        if (mTag != null) {// news tag
            // 置顶、热门标签
            if (mTop != null) {
                // A null or zero topOrder hides the top label; any other value shows it.
                if (baseNews.topOrder != null && baseNews.topOrder != 0) {
                    mTop.setVisibility(View.VISIBLE);
                } else {
                    mTop.setVisibility(View.GONE);
                }
            }
            if (mHot != null) {
                if (baseNews.isHot){
                    mHot.setVisibility(View.VISIBLE);
                } else {
                    mHot.setVisibility(View.GONE);
                }
            }
            // 标签
            if (mTab1 != null && mTab2 != null) {
                if (!TextUtils.isEmpty(baseNews.tags)) {
                    // Full-width commas are turned into ASCII ones first, so "a，b,c" splits into
                    // three parts and the first two fill the tabs. A lone "," splits to an empty
                    // array and hides both.
                    String tagStr = baseNews.tags.replace("，", ",");
                    String[] split = tagStr.split(",");
                    if (split.length >= 2) {
                        mTab1.setVisibility(View.VISIBLE);
                        mTab2.setVisibility(View.VISIBLE);
                        mTab1.setText(split[0]);
                        mTab2.setText(split[1]);
                    } else if (split.length == 1) {
                        mTab1.setVisibility(View.VISIBLE);
                        mTab2.setVisibility(View.GONE);
                        mTab1.setText(split[0]);
                    } else {
                        mTab1.setVisibility(View.GONE);
                        mTab2.setVisibility(View.GONE);
                    }
                } else {
                    mTab1.setVisibility(View.GONE);
                    mTab2.setVisibility(View.GONE);
                }
            }
        }

        boolean isVideo = true;
        // Boiled down, the item counts as video when contentType is 2 or 4 or dataSource is 1 to
        // 4; for example contentType 1 with dataSource 0 gives false.
        if (!(baseNews.contentType == 2 || baseNews.contentType == 4 || baseNews.dataSource == 1) && !(baseNews.dataSource == 2 || baseNews.dataSource == 3 || baseNews.dataSource == 4)) {
            isVideo = false;
        }
        // contentType 3 is audio; when both flags hold, the audio icon wins.
        boolean isAudio = baseNews.contentType == 3;
        if (mPlayIcon != null) {
            if (isVideo || isAudio) {
                mPlayIcon.setVisibility(View.VISIBLE);
                int imageRes = isAudio ? R.mipmap.ic_audio : R.mipmap.icon_play_large;
                mPlayIcon.setImageResource(imageRes);
                if (mVideoTime != null && baseNews.baseVideoInfoObj != null) {
                    mVideoTime.setVisibility(View.VISIBLE);
                    // formatElapsedTime reads the length as seconds, so 125 becomes "02:05" and
                    // 3725 becomes "1:02:05".
                    String s = android.text.format.DateUtils.formatElapsedTime(baseNews.baseVideoInfoObj.getVideoLength());
                    mVideoTime.setText(s);
                } else if (mVideoTime != null) {
                    mVideoTime.setVisibility(View.GONE);
                }
            } else {
                mPlayIcon.setVisibility(View.GONE);
                if(mVideoTime != null)
                    mVideoTime.setVisibility(View.GONE);
            }
        }
        if (mWatchTime != null) {
            if (baseNews.getVirtualClickCount() != null) {
                // The count text is set even when it is zero, but the label is hidden in that
                // case.
                mWatchTime.setVisibility(baseNews.getVirtualClickCount() == 0 ? View.GONE : View.VISIBLE);
                mWatchTime.setText(ViewCountFormatter.format(baseNews.getVirtualClickCount()));
            } else {
                mWatchTime.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(baseNews.getContentSource()) && mSource != null) {
            mSource.setText(baseNews.getContentSource() + "");
            mSource.setVisibility(View.VISIBLE);
        } else if (mSource != null) {
            mSource.setVisibility(View.GONE);
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    /**
     * Hook run at the end of initView, after all child references are assigned, still during
     * construction.
     */
    public abstract void setUpView();

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract AppCompatTextView getTitle();

    /**
     * May return null, in which case postBindView stops before touching any view.
     */
    public abstract Article getBaseNews(com.tmall.wireless.tangram.structure.BaseCell cell);

    public abstract AppCompatImageView getImage();

    public abstract AppCompatTextView getSource();

    public abstract AppCompatTextView getTime();

    public abstract AppCompatTextView getDescribe();

    public abstract View getChip();

    public abstract AppCompatImageView getPlayIcon();

    /**
     * Corner radius in dp for the cover image; subclasses override it to change the rounding.
     */
    public float getRadiusValue() {
        return 3.2f;
    }
}
