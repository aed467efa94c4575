/*
 * Shows three pages (video, article and broadcast fragments) in a view pager with a styled tab
 * strip, and opens a bottom sheet that starts one of three flows for a result. initData first
 * requires a logged-in User from the intent, then builds or recovers the three fragments, which
 * are also kept in fields. onActivityResult uses those fields to pass each returned result code to
 * its page. The saved tab index goes through the state bundle under "ActivityFragmentReplace".
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.LiveBroadcastPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.BroadcastFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.IllustratedFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.di.component.AppComponent;

import app.common.RouteNavigator;
import app.config.AppConstants;
import app.contract.EmptyContract;
import app.databinding.ActivityLiveBroadcastBinding;
import app.di.component.LiveBroadcastComponentImpl;
import app.ui.adapter.FragmentTitlePagerAdapter;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

/**
 * 直播列表
 */
@Route(path = "/gxtv/LiveBroadcast")
public class LiveBroadcastActivity extends BaseActivity<ActivityLiveBroadcastBinding, LiveBroadcastPresenter> implements EmptyContract.View2, View.OnClickListener {

    /**
     * Receives results with CODE_302; on restore it is swapped for the fragment at pager position
     * 2.
     */
    public BroadcastFragment broadcastFragment;

    /**
     * Page 0, created with argument 2; receives CODE_303 results.
     */
    public IllustratedFragment videoFragment;
    /**
     * Page 1, created with argument 1; receives CODE_304 results.
     */
    public IllustratedFragment articleFragment;
    public FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Parallel to fragments: the title at index i labels the fragment at index i.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as its view, then injects
        // this activity's dependencies.
        LiveBroadcastComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Assigned only from the restored bundle here, so it stays 0 (the first page) on a fresh
     * start.
     */
    private int selectedTab = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_broadcast;
    }

    private User user;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // finish() inside killMyself does not stop this method, so the setup below still runs for
        // a missing or logged-out user.
        user = getIntent().getParcelableExtra("User");
        if (user == null || !user.getLogin()) {
            killMyself();
        }
        // Fragments, titles and the adapter are built on every creation. On restore, the saved tab
        // index is also read here.
            videoFragment = IllustratedFragment.newInstance(2);
            articleFragment = IllustratedFragment.newInstance(1);
            broadcastFragment = BroadcastFragment.newInstance(user);
            // On restore the pager shows the pages the fragment manager restored, so those are kept
            // and forwarded results reach them.
            videoFragment = restoredPage(0, videoFragment);
            articleFragment = restoredPage(1, articleFragment);
            broadcastFragment = restoredPage(2, broadcastFragment);

            // The order must match the fragments list and the positions passed to restoredPage.
            titles.add("视频");
            titles.add("图文");
            titles.add("直播");

            fragments.add(videoFragment);
            fragments.add(articleFragment);
            fragments.add(broadcastFragment);

            pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), titles, fragments);
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt("ActivityFragmentReplace");
        }

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabSegment.setupWithViewPager(binding.viewPager);
        // 0 is already the pager's default item, so only a later tab needs setting.
        if (selectedTab > 0) {
            // 仅在有缓存的情况下
            binding.viewPager.setCurrentItem(selectedTab);
        }

        // At density 2.0, 14 dp becomes 28 px (tab spacing and side padding) and 19 dp becomes 38
        // px (indicator width).
        int ps = QMUIDisplayHelper.dp2px(this, 14);
        int indicator_width = QMUIDisplayHelper.dp2px(this, 19);

        binding.tabSegment.setDefaultNormalColor(Color.parseColor("#707070"));
        binding.tabSegment.setDefaultSelectedColor(Color.parseColor("#000000"));

        // 指示器
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.tabs_indicator);
        binding.tabSegment.setIndicatorDrawable(drawable);
        // 指示器宽度是否与tabItem宽度一样
        binding.tabSegment.setIndicatorWidthAdjustContent(false);
        // 重新设置指示器宽度
        binding.tabSegment.setIndicatorWidth(indicator_width);

        binding.tabSegment.setMode(0);
        binding.tabSegment.setItemSpaceInScrollMode(ps);
        binding.tabSegment.setupWithViewPager(binding.viewPager);
        // Uses the same 14 dp value for left and right padding as for the item spacing.
        binding.tabSegment.setPadding(ps, 0, ps, 0);

        setUpView();
    }

    /** The page fragment the pager's adapter added at this position before a restore, else the new one. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T restoredPage(int position, T created) {
        // Uses the tag FragmentPagerAdapter gives its pages, e.g. "android:switcher:<pagerId>:2"
        // for the broadcast page.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":" + position);
        // isInstance is false for null, so with nothing restored at that tag, or a fragment of
        // another type, the new instance is returned.
        return created.getClass().isInstance(restored) ? (T) restored : created;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * Only the result code picks the target; the first matching code with a non-null fragment
     * receives the call and returns. Other codes go only to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AppConstants.CODE_302) {
            if (broadcastFragment != null) {
                broadcastFragment.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
        if (resultCode == AppConstants.CODE_303) {
            if (videoFragment != null) {
                videoFragment.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
        if (resultCode == AppConstants.CODE_304) {
            if (articleFragment != null) {
                articleFragment.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super so the lists and adapter are not used after destruction.
        titles = null;
        fragments = null;
        pagerAdapter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written back so that initData can read it on the next creation.
        outState.putInt("ActivityFragmentReplace", selectedTab);
    }


    /**
     * mBroadcast, mVideo and mArticle each dismiss the sheet before navigating, and mDel only
     * dismisses it. The started flows report back through onActivityResult.
     */
    private void showAddDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetSialogLiveBroadcast);
        View contentView = getLayoutInflater().inflate(R.layout.sheet_dialog_live_broadcast, null);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.mBroadcast).setOnClickListener(v -> {
            onBroadcastClick(dialog, v);
        });
        contentView.findViewById(R.id.mVideo).setOnClickListener(v -> {
            onVideoClick(dialog, v);
        });
        contentView.findViewById(R.id.mArticle).setOnClickListener(v -> {
            onArticleClick(dialog, v);
        });
        contentView.findViewById(R.id.mDel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();

    }

    private void onBroadcastClick(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
        // A result from this flow is expected back as CODE_302 for the broadcast page.
        RouteNavigator.openAddBroadcastForResult(this);
    }

    private void onVideoClick(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
        RouteNavigator.openVideoUploadForResult(this);
    }

    private void onArticleClick(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
        RouteNavigator.openAtlasUploadForResult(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than mActionAdd is ignored.
        switch (v.getId()) {
            case R.id.mActionAdd:
                showAddDialog();
                break;
        }
    }


    public void setUpView() {
        // Opens login when the user or its id or token is missing, but the title and listener are
        // still set afterwards.
        if (user == null || TextUtils.isEmpty(user.getId()) || TextUtils.isEmpty(user.getToken())) {
            RouteNavigator.openLogin();
        }
        setTitle(" ");
        // Clicks go to onClick, which opens the sheet only when the view's id is mActionAdd.
        binding.addButton.setOnClickListener(this);

    }
}
