/*
 * Shows a notice center with three tabs, each backed by a fragment in a ViewPager, and puts an
 * unread-count badge on each tab. initData builds the tabs and asks the presenter to load notice
 * counts. The presenter answers through setMessageNotice, which updates the badges on tabs 0, 1
 * and 2 and reposts the notice on EventBus. refreshReadState, from ReadStateListener, runs the
 * same load again so the badges follow read-state changes. initData relies on the presenter that
 * setupActivityComponent injects.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;
import com.lorberex.beautifultv.mvp.presenter.NoticeCenterPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.MessageFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.PushFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import app.databinding.ActivityNoticeCenterBinding;
import app.di.component.DaggerNoticeCenterComponent;
import app.contract.NoticeCenterContract;
import app.ui.adapter.FragmentTitlePagerAdapter;
import mvp.ui.listener.ReadStateListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

@Route(path = "/gxtv/NoticeCenter")
public class NoticeCenterActivity extends BaseActivity<ActivityNoticeCenterBinding, NoticeCenterPresenter>
        implements NoticeCenterContract.View2, ReadStateListener {
    private FragmentTitlePagerAdapter pagerAdapter;

    /**
     * Titles and fragments are parallel lists: index i of each describes the same tab, and
     * setMessageNotice uses the same positions for its badges.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notice_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabTitles.add("通知");
        tabTitles.add("私信");
        tabTitles.add("短信");

        // Tabs 0 and 2 both use PushFragment and differ only in the argument: null for the first
        // tab, "3" for the third.
        tabFragments.add(PushFragment.newInstance(null));
        tabFragments.add(MessageFragment.newInstance());
        tabFragments.add(PushFragment.newInstance("3"));

        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), tabTitles, tabFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps every page of this three-page pager alive, so no fragment is rebuilt
        // while swiping between tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        // Both sizes are converted from dp to pixels; padding serves as both the gap between tabs
        // and the tab bar's left and right padding.
        int padding = QMUIDisplayHelper.dp2px(this, 14);
        int indicatorWidth = QMUIDisplayHelper.dp2px(this, 16);
        binding.tabs.setDefaultNormalColor(getResources().getColor(R.color.describe));
        binding.tabs.setDefaultSelectedColor(getResources().getColor(R.color.textColorPrimary));
        Drawable indicator = ContextCompat.getDrawable(this, R.drawable.vod_tabs_indicator);
        binding.tabs.setIndicatorDrawable(indicator);
        binding.tabs.setIndicatorWidthAdjustContent(false);
        binding.tabs.setIndicatorWidth(indicatorWidth);
        binding.tabs.setItemSpaceInScrollMode(padding);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setPadding(padding,0,padding,0);

        // Badge counts arrive later through setMessageNotice once the presenter has them.
        presenter.loadNotices();
    }

    @Override
    public void refreshReadState() {
        presenter.loadNotices();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoticeCenterComponent.builder()
                .appComponent(appComponent)
                .view(this).build().inject(this);

        // Fills any ARouter @Autowired fields from the launch intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setMessageNotice(MessageNotice notice) {
        // A null notice leaves every badge as it was and posts nothing.
        if (notice != null) {

            // Each count has a fixed tab position: broadcast goes to tab 0, private messages to
            // tab 1 and note messages to tab 2. A count of zero or less hides that tab's badge;
            // for example, broadcast 5 shows 5 on tab 0 and broadcast 0 hides it.
            if (notice.getBroadcast() > 0) {
                binding.tabs.showSignCountView(this, 0, notice.getBroadcast());
            } else {
                binding.tabs.hideSignCountView(0);
            }

            if (notice.getPrivateMessage() > 0) {
                binding.tabs.showSignCountView(this, 1, notice.getPrivateMessage());
            } else {
                binding.tabs.hideSignCountView(1);
            }

            if (notice.getNoteMessage() > 0) {
                binding.tabs.showSignCountView(this, 2, notice.getNoteMessage());
            } else {
                binding.tabs.hideSignCountView(2);
            }
            // Reposting the same notice lets other EventBus subscribers receive the fresh counts.
            EventBus.getDefault().post(notice);
        }
    }
}
