/*
 * Drives the launch sequence: initData asks the presenter for the stored Setting, and
 * returnSetting either shows the consent popup or goes straight to the ad; the presenter then
 * calls showImage, showVideo, showImage2 or showDuration back. A single Handler runnable counts
 * down once a second and at zero calls enterMain, which the skip text and the ad tap also reach;
 * the leaving flag lets only the first of these navigate. adTitle and adLink, set by the show
 * methods, are what a tap on the ad opens.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.FloatItem;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.presenter.SplashPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.GuidePopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import app.common.RouteNavigator;
import app.contract.SplashContract;
import app.databinding.SplashBinding;
import app.di.component.SplashComponentImpl;

/**
 * Launcher screen. On the first start it asks for consent to the user agreement and privacy
 * policy (GuidePopup); then it shows the launch ad of the day with a countdown the user can skip,
 * and opens MainActivity (route /gxtv/Main). Tapping the ad opens its link on top of MainActivity.
 */
public class SplashActivity extends BaseActivity<SplashBinding, SplashPresenter> implements SplashContract.View2 {

    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public UserManageObserver userManageObserver;

    /**
     * Main-looper handler, so tick runs on the UI thread and may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left on the countdown; shown on the skip text and decremented by tick.
     */
    private int remaining;
    /**
     * Set by the first enterMain call so that later calls from skip, timer or ad tap return at
     * once.
     */
    private boolean leaving;
    private String adTitle;
    private String adLink;

    /**
     * Each run takes one second off: starting from 3, the text shows 2 and then 1 a second apart,
     * and the third run reaches 0 and leaves; posting itself again keeps the chain going.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining <= 0) {
                enterMain();
            } else {
                showRemaining();
                handler.postDelayed(this, 1000L);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SplashComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The pager holds a single page, so swiping is turned off; the skip text is the way to
        // leave early.
        binding.pager.setScrollable(false);
        binding.titleText.setOnClickListener(v -> enterMain());
        // Everything else starts from the presenter's reply in returnSetting.
        presenter.loadSetting();
    }

    /** The stored setting (null on the first start): consent first, then the ad. */
    @Override
    public void returnSetting(Setting setting) {
        // A null setting is replaced by a fresh one so the same flow runs and onAgree has an
        // object to save.
        final Setting current = setting != null ? setting : new Setting();
        if (!current.showGuide) {
            presenter.loadSplashImage();
            return;
        }
        GuidePopup guidePopup = new GuidePopup(this);
        guidePopup.setOnGuideListener(new GuidePopup.OnGuideListener() {
            @Override
            public void onAgree() {
                // Saved before loading the ad so the popup does not come back on the next start.
                current.showGuide = false;
                presenter.saveSetting(current);
                presenter.loadSplashImage();
            }

            @Override
            public void onDeny() {
                // Denying closes the splash without ever reaching MainActivity.
                killMyself();
            }
        });
        guidePopup.showPopupWindow();
    }

    @Override
    public void showImage(String fileName, String url, String file_path) {
        // fileName: the image's address, url: the ad's title, file_path: the ad's link
        adTitle = url;
        adLink = file_path;
        if (!TextUtils.isEmpty(url)) {
            binding.subtitleText.setText(url);
            binding.subtitleText.setVisibility(View.VISIBLE);
        }
        // A new adapter on each call replaces any ad page shown before.
        binding.pager.setAdapter(new AdPagerAdapter(fileName));
    }

    @Override
    public void showVideo(String fileName, String url, String file_path) {
        // No video ad player on this host: the ad's title and link stay, without the video.
        adTitle = url;
        adLink = file_path;
        if (!TextUtils.isEmpty(url)) {
            binding.subtitleText.setText(url);
            binding.subtitleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showImage2(List<FloatItem> items) {
        // No ad: still wait five seconds with only the skip text.
        if (items == null || items.isEmpty()) {
            showDuration(5);
            return;
        }
        // Only the first item is used, and a duration of 0 or less falls back to 5, so duration 0
        // gives a 5-second countdown.
        FloatItem first = items.get(0);
        showImage(first.getFileUrl(), first.getTitle(), first.getOutUrl());
        showDuration(first.getDuration() > 0 ? first.getDuration() : 5);
    }

    /** Starts (or restarts) the countdown; at 0 the app goes on to MainActivity. */
    @Override
    public void showDuration(int duration) {
        // Dropping a pending tick first keeps a second call from running two countdowns at double
        // speed.
        handler.removeCallbacks(tick);
        // At least 1, so a duration of 0 or -2 still shows 1 and leaves after one second.
        remaining = Math.max(duration, 1);
        showRemaining();
        handler.postDelayed(tick, 1000L);
    }

    private void showRemaining() {
        // The skip string is formatted with the seconds left, such as 4 at the start of a 4-second
        // ad.
        binding.titleText.setText(getString(R.string.splash_skip, remaining));
        binding.titleText.setVisibility(View.VISIBLE);
    }

    private void onAdClick() {
        // Without a link the tap does nothing and the countdown goes on.
        if (TextUtils.isEmpty(adLink)) {
            return;
        }
        // MainActivity opens first so the web page lands on top of it and back returns to
        // MainActivity.
        String link = adLink;
        String title = adTitle;
        enterMain();
        RouteNavigator.openH5WithTitle(link, title);
    }

    private void enterMain() {
        if (leaving) {
            return;
        }
        leaving = true;
        // The pending tick is dropped so the countdown cannot navigate a second time.
        handler.removeCallbacks(tick);
        // MainActivity by its route (/gxtv/Main), from this activity
        ARouter.getInstance().build("/gxtv/Main").navigation(this);
        // The splash finishes so back from MainActivity does not return to it.
        killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onDestroy() {
        // A pending tick would otherwise run after the activity is gone and start MainActivity.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    /** One page: the ad image. */
    private final class AdPagerAdapter extends PagerAdapter {
        private final String imageUrl;

        AdPagerAdapter(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public int getCount() {
            // Always a single page, the ad image.
            return 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison matches them.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The ad title also serves as the accessibility description of the image.
            imageView.setContentDescription(adTitle);
            imageView.setOnClickListener(v -> onAdClick());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Without a loader or an image address the page stays blank but still opens the link
            // on tap.
            if (imageLoader != null && !TextUtils.isEmpty(imageUrl)) {
                imageLoader.loadImage(SplashActivity.this, ImageConfigImpl.builder().url(imageUrl).imageView(imageView).build());
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
