/*
 * Shows one channel's programme schedule for a Monday-to-Sunday week, with one tab per day and
 * cards rendered by a Tangram engine bound to a RecyclerView. The week is computed once in the
 * constructor. initData builds the tabs, selects today's tab, and passes its date and the channel
 * to the presenter before the first load. Selecting a tab moves the WeekDay selected flag, sets
 * that day's date on the presenter and reloads. setChannel swaps channels and returns to today's
 * tab. Pull-to-refresh reloads the current date, and showLoading and hideLoading drive the refresh
 * spinner.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.presenter.ProgramListPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.databinding.ProgramListBinding;
import app.di.component.DaggerProgramListComponent;
import app.di.TangramEngineProvider;
import app.contract.ProgramContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class ProgramListFragment extends BaseFragment<ProgramListBinding, ProgramListPresenter> implements ProgramContract.View2,
        SwipeRefreshLayout.OnRefreshListener{
    private static final String ARG_CHANNEL = "channel";

    /**
     * Injected by setupFragmentComponent. initData binds it to the RecyclerView and registers the
     * presenter as its card loader.
     */
    @Inject
    public TangramEngine mEngine;
    /**
     * Seven entries, Monday first, in the same order as the tabs, so a tab position indexes both
     * this list and mTabs.
     */
    private ArrayList<WeekDay> mWeeks;
    private ArrayList<TabLayout.Tab> mTabs = new ArrayList<>();
    private Channel mChannel;
    /**
     * Today's entry, found while the tabs are built; setChannel uses it to return to today's tab.
     */
    private WeekDay mCurWeek;

    public static ProgramListFragment newInstance(Channel channel) {
        ProgramListFragment fragment = new ProgramListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_CHANNEL, channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One tab's day. dayOfWeek uses Calendar numbering (Sunday 1 to Saturday 7), and dayLabel is
     * null for days whose gap from today falls outside -2..2.
     */
    public class WeekDay {
        public Date date;             //日期
        public int dayOfWeek;
        public String weekName;     //周*
        public String dayLabel;     //昨天 今天 明天
        public boolean selected;           //选中

        public WeekDay(int dayOfWeek, Date date, String weekName, String dayLabel, boolean selected) {
            this.dayOfWeek = dayOfWeek;
            this.date = date;
            this.weekName = weekName;
            this.dayLabel = dayLabel;
            this.selected = selected;
        }
    }

    public ProgramListFragment() {
        // Dates and labels are computed once, when the fragment is constructed.
        mWeeks = getWeek();
    }


    public ArrayList<WeekDay> getWeek() {
        //当前时间加减天数  需要是一周的第一天
        ArrayList<WeekDay> data = new ArrayList<>();
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        // Calendar numbers Sunday as 1, which would make the Monday offset further down +1 and
        // jump to the following week. Stepping back to Saturday first keeps Sunday in the week
        // that began the previous Monday.
        if (1 == instance.get(Calendar.DAY_OF_WEEK)) {
            instance.add(Calendar.DATE, -1);
        }
        //一星期的第一天设为周一
        instance.setFirstDayOfWeek(Calendar.MONDAY);

        // Moves back to Monday, where firstDayOfWeek is MONDAY (2). On a Wednesday (4) this adds
        // -2, and on a Sunday already moved to Saturday (7) it adds -5.
        instance.add(Calendar.DATE, instance.getFirstDayOfWeek() - instance.get(Calendar.DAY_OF_WEEK));
        // Keys are day gaps from today; a gap with no key yields a null label.
        Map<Integer, String> weekDayNames = new TreeMap<>();
        weekDayNames.put(0, "今天");
        weekDayNames.put(1, "明天");
        weekDayNames.put(2, "后天");
        weekDayNames.put(-1, "昨天");
        weekDayNames.put(-2, "前天");

        Calendar today = Calendar.getInstance(Locale.CHINA);
        for (int i = 0; i < 7; i++) {
            if (i > 0) {
                instance.add(Calendar.DATE, 1);
            }

            // gap compares Calendar day numbers, not dates. Example on a Wednesday (4): Monday
            // gives -2, Tuesday -1, Wednesday 0 and is selected, Thursday 1, Friday 2, Saturday 3
            // with no label, and Sunday (1) -3 with no label.
            int gap = instance.get(Calendar.DAY_OF_WEEK) - today.get(Calendar.DAY_OF_WEEK);
            WeekDay weekDay = new WeekDay(instance.get(Calendar.DAY_OF_WEEK), instance.getTime(), instance.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.CHINA), weekDayNames.get(gap), gap == 0);
            data.add(weekDay);
        }
        return data;
    }

    @Override
    public void onRefresh() {
        // Reloads with whatever date and channel the presenter currently holds.
        mPresenter.loadRadioData();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.refreshLayout.setOnRefreshListener(this);
        //初始化
        mEngine.bindView(mBinding.recyclerView);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forwards each scroll of the bound RecyclerView to the engine.
                mEngine.onScrolled();

            }
        });

        // The presenter serves as the loader for cards the engine loads asynchronously.
        mEngine.addCardLoadSupport(new CardLoadSupport(mPresenter));
        //节目列表点击
        mEngine.addSimpleClickSupport(new SampleClickSupport() {
            @Override
            public void defaultClick(View targetView, BaseCell cell, int position) {

            }
        });

        // Tabs are added in mWeeks order with today's tab selected. The tab listener is registered
        // only afterwards, so this initial selection triggers no load and the date is set
        // explicitly instead.
        for (WeekDay weekDay : mWeeks) {
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            tab.setText(weekDay.weekName);
            mBinding.tabLayout.addTab(tab, weekDay.selected);
            if (weekDay.selected) {
                mCurWeek = weekDay;
            }
            mTabs.add(tab);
        }
        if (mCurWeek != null) {
            mPresenter.setDate(mCurWeek.date);
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                //切换日期
                WeekDay weekDay = mWeeks.get(tab.getPosition());
                // The tab position indexes mWeeks because tabs were added in list order. The new
                // date reaches the presenter before the reload.
                weekDay.selected = true;
                mPresenter.setDate(weekDay.date);
                mPresenter.loadRadioData();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                WeekDay weekDay = mWeeks.get(tab.getPosition());
                // Clearing the flag on the tab being left keeps only the current day marked
                // selected.
                weekDay.selected = false;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The channel read in onCreate is set before the first load, so that load uses this
        // channel and today's date.
        mPresenter.setChannel(mChannel);
        mPresenter.loadRadioData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_program_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerProgramListComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new TangramEngineProvider(mContext))
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // The refresh spinner doubles as the loading indicator; hideLoading stops it.
        mBinding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mBinding.refreshLayout.setRefreshing(false);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mChannel = getArguments().getParcelable(ARG_CHANNEL);
        }
    }

    /**
     * Switches channel and reloads from today's tab. If another tab is selected, selecting today's
     * tab fires onTabSelected, which sets the date and reloads; otherwise the load starts
     * directly, so each path triggers one load. Requires a bound view, because mBinding is used
     * first, and only changes visibility until initData has set mCurWeek.
     */
    public void setChannel(Channel channel) {
        setProgramVisibility(channel);
        if (mWeeks != null && mCurWeek != null) {
            WeekDay weekDay = mWeeks.get(mBinding.tabLayout.getSelectedTabPosition());
            mPresenter.setChannel(channel);
            if (weekDay != mCurWeek) {
                for (int i = 0; i < mWeeks.size(); i++) {
                    if (mWeeks.get(i) == mCurWeek) {
                        mBinding.tabLayout.selectTab(mTabs.get(i));
                        break;
                    }
                }
            } else {
                mPresenter.loadRadioData();
            }
        }
    }

    public void setProgramVisibility(Channel channel) {
        this.mChannel = channel;
        // A showProgramme value of "0" shows the empty text and hides the list. Any other value,
        // null included, shows the list.
        mBinding.emptyText.setVisibility(TextUtils.equals(channel.getShowProgramme(), "0") ? View.VISIBLE : View.GONE);
        mBinding.refreshLayout.setVisibility(TextUtils.equals(channel.getShowProgramme(), "0") ? View.GONE : View.VISIBLE);
    }

}
