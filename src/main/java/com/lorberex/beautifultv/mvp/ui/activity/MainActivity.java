/*
 * Runs the app's main screen: a bottom TabLayout whose tabs each show one fragment, plus a
 * location-driven department bottom sheet, a floating image window and app-wide setup. On a fresh
 * start initData checks for an update, asks the presenter for navigation, theme, float window and
 * config, and requests location permission. The presenter answers through
 * setUpNavigation(Navigation), setUpTheme, setUpFloatWindow and setDeptPopup. The fields
 * fragments, fragmentTags and navigation share one index: tab position i maps to fragments.get(i)
 * and navigation.navinfo.get(i), and tabSelectedListener relies on that. After recreation these
 * three come back from the saved Bundle and fragments are found again by tag rather than rebuilt.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.AppTheme;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.DeptPopup;
import com.lorberex.beautifultv.mvp.model.entity.FlavorDebugEvent;
import com.lorberex.beautifultv.mvp.model.entity.FloatItem;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.model.entity.Navinfo;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.MainPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.DeptPopupAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.DistrictSubscriberMapFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsTabsFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.PersonalCenterFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.TvFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.WebViewX5Fragment;
import com.lorberex.beautifultv.mvp.ui.widget.TabItem;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.vector.update_app.UpdateAppBean;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.UpdateDialogController;
import app.common.helper.UrlParamUtils;
import app.tv.core.config.AppConfig;
import app.databinding.ActivityMainBinding;
import app.di.component.DaggerMainComponent;
import app.contract.MainContract;
import mvp.ui.listener.FullScreenListener;
import mvp.ui.listener.ScrollTopListener;
import mvp.ui.listener.TabSelectionListener;
import mvp.viewmodel.UserViewModel;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 主页面，底部导航承载各频道
 */
@Route(path = "/gxtv/Main")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainContract.View2, FullScreenListener {

    /**
     * Set to true in onResume and false in onPause. Because it is static, it can be read without
     * an instance and is shared by every MainActivity.
     */
    public static boolean isForeground = false;

    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public com.vector.update_app.UpdateAppManager updateManager;

    /**
     * Kept equal to the selected tab by onTabSelected. It is saved under
     * "ActivityFragmentReplace", and setUpNavigation() uses it to reselect that tab after
     * recreation.
     */
    private int currentIndex = 0;// 当前选中tab的索引
    /**
     * Index-aligned with the tabs and navigation.navinfo. It is null until navigation arrives or
     * is restored, and null again after onDestroy, which is why the tab listener checks it first.
     */
    private List<Fragment> fragments;
    /**
     * One tag per fragment, in the form "main_<id>_<name>". It is saved in the Bundle so that
     * restored fragments can be looked up by tag in the FragmentManager.
     */
    private ArrayList<CharSequence> fragmentTags;
    private Navigation navigation;

    /**
     * Direct references to particular entries of fragments, used by tab selection, location
     * updates and activity results. Each stays null when no tab maps to its type. If several tabs
     * map to one type, the last one created wins.
     */
    private NewsTabsFragment newsTabsFragment;
    private PersonalCenterFragment personalCenterFragment;
    private DistrictSubscriberMapFragment districtFragment;
    private TvFragment tvFragment;
    private WebViewX5Fragment webViewFragment;

    @Inject
    public UserManageObserver userManageObserver;
    @Inject
    public com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Built lazily by the first setDeptPopup call. hidePopup and onPopupCloseClick dereference it,
     * so they only work after that call.
     */
    private com.google.android.material.bottomsheet.BottomSheetDialog popupDialog;
    private DeptPopupAdapter popupAdapter;
    private AppCompatTextView popupTitle;
    /**
     * The "more" button reads this field when it is clicked, not when the listener is made, so it
     * always acts on the newest popup passed to setDeptPopup.
     */
    private DeptPopup currentDeptPopup;

    private IWXAPI wxApi;
    // 声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    /**
     * Registered in initData before any tab exists, so the first tab that becomes selected during
     * navigation setup already goes through onTabSelected.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        @SensorsDataInstrumented
        public void onTabSelected(TabLayout.Tab tab) {
            // fragments may be null, or shorter than the tab count when a tagged fragment was not
            // found on restore. In that case only the analytics hook at the end runs.
            if (fragments != null && fragments.size() > 0 && fragments.size() > tab.getPosition()) {
                currentIndex = tab.getPosition();
                // The status bar is styled before the fragment switch so that it matches the tab
                // being shown.
                updateStatusBar(currentIndex);
                // Shows the fragment at this index and hides all the others in the list.
                FragmentUtils.showHide(tab.getPosition(), fragments);
                if (tab.getCustomView() instanceof TabItem) {
                    ((TabItem) tab.getCustomView()).setSelected(true);
                }
                if (fragments.get(tab.getPosition()) instanceof TabSelectionListener) {
                    ((TabSelectionListener) fragments.get(tab.getPosition())).onTabSelected();
                }
                // The personal center reloads user info every time its tab is selected, not only
                // on creation.
                if (fragments.get(tab.getPosition()) == personalCenterFragment) {
                    personalCenterFragment.refreshUserInfo();
                }
                // Uses the pageId of the navinfo entry at the same position. navigation is not
                // null-checked here; it is set on every path that fills fragments.
                presenter.recordVisit(navigation.navinfo.get(tab.getPosition()).pageId);
                // The BrowseTabPage event is sent for every tab except the news-tabs and TV
                // fragments.
                if(!(fragments.get(tab.getPosition()) == newsTabsFragment || fragments.get(tab.getPosition()) == tvFragment)){
                    //导航Tab页面跳转埋点
                    try {
                        JSONObject tabPageSkip = new JSONObject();
                        tabPageSkip.put("platform_type", "Android");
                        tabPageSkip.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token));
                        tabPageSkip.put("tab_page", navigation.navinfo.get(tab.getPosition()).name);
                        // Under org.json, putting null removes the key, so the event carries no
                        // column_page entry.
                        tabPageSkip.put("column_page", null);
                        SensorsDataAPI.sharedInstance().track("BrowseTabPage",tabPageSkip);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Runs on every selection, including the guarded-out cases above.
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // The custom view is deselected even when fragments is unavailable.
            if (tab.getCustomView() instanceof TabItem) {
                ((TabItem) tab.getCustomView()).setSelected(false);
            }
            if (fragments != null && fragments.size() > 0 && fragments.size() > tab.getPosition()) {
                FragmentUtils.show(fragments.get(tab.getPosition()));
                // Lets a fragment that implements TabSelectionListener react to losing focus.
                if (fragments.get(tab.getPosition()) instanceof TabSelectionListener) {
                    ((TabSelectionListener) fragments.get(tab.getPosition())).onTabUnselected();
                }
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Tapping the selected tab again asks a ScrollTopListener fragment to scroll to the
            // top and refresh.
            if (fragments != null && fragments.size() > tab.getPosition() && fragments.get(tab.getPosition()) instanceof ScrollTopListener) {
                ((ScrollTopListener) fragments.get(tab.getPosition())).OnScrollTopRefresh();
            }
        }
    };

    /**
     * Copies the float item into an Article marked with the front page "浮窗". A linkType of "0" is
     * routed through SampleClickSupport. Any other linkType opens a web view: always the X5 view
     * below API 26, and from API 26 only when the URL carries opencore=x5.
     */
    @SensorsDataInstrumented
    private void onFloatItemClick(FloatItem floatItem, View view) {
        Article article = new Article();
        article.setPlatformId(floatItem.getDataPlatformId());
        article.setDeptId(floatItem.getDataDeptId());
        article.setDataSource(floatItem.getDataSource());
        article.setObjId(floatItem.getDataObjId());
        article.setTitle(floatItem.getTitle());
        article.setContentType(floatItem.getDataContentType());
        article.setOutUrl(floatItem.getOutUrl());
        article.setAppOutUrl(floatItem.getOutUrl());
        article.setIsSpecial(floatItem.getIsSpecial());
        article.setSpecialPage(floatItem.getSpecialPage());
        article.setTemplateId(floatItem.getTemplateId());
        article.setHeadpic1(floatItem.getFileUrl());
        article.setSmallAppUrl(floatItem.getSmallAppUrl());
        article.setSmallAppId(floatItem.getSmallAppId());
        article.setIsJump(floatItem.getIsJump());
        article.setJumpType(floatItem.getJumpType());
        article.setFrontPage("浮窗");
        if (TextUtils.equals(floatItem.getLinkType(), "0")) {
            SampleClickSupport.launch(this, article);
        } else {
            if (Build.VERSION.SDK_INT < 26) {
                RouteNavigator.openX5WebView(article, floatItem.getOutUrl(), floatItem.getTitle());
            } else {
                // appOutUrl was set to the same outUrl above. For example, "...?opencore=x5" opens
                // the X5 view, and any other value or a missing parameter opens the plain web
                // view.
                if (TextUtils.equals(UrlParamUtils.getQueryParam(article.getAppOutUrl(), "opencore"), "x5")) {
                    RouteNavigator.openX5WebView(article, floatItem.getOutUrl(), floatItem.getTitle());
                } else {
                    RouteNavigator.openWebView(article, floatItem.getOutUrl(), floatItem.getTitle());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //底部弹窗关闭
    private void hidePopup() {
        // hide() keeps the dialog and its views for reuse by setDeptPopup. It is also called by
        // the auto-hide timer.
        popupDialog.hide();
    }

    @SensorsDataInstrumented
    private void onPopupCloseClick(View view) {
        popupDialog.hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /*关注频道*/
    private String adCode;
    /**
     * Together with adCode, this holds the area last applied by the location listener. adCode
     * starts null, so the first non-empty code always counts as a change.
     */
    private String district;
    @SensorsDataInstrumented
    private void onPopupMoreClick(DeptPopup deptPopup, View view) {
        // An empty id opens the district channel list for the stored adCode and district.
        // Otherwise the popup id is used as both the Subscribe id and its deptId.
        if (TextUtils.isEmpty(deptPopup.getId())) {
            RouteNavigator.openDistrictChannels(adCode, district);
        } else {
            Subscribe subscribe = new Subscribe();
            subscribe.setId(deptPopup.getId());
            subscribe.setDeptId(deptPopup.getId());
            subscribe.setTemplateId(deptPopup.getTemplateId());
            subscribe.setIsSpecial(deptPopup.getIsSpecial());
            subscribe.setSpecialPage(deptPopup.getSpecialPage());
            subscribe.setOutUrl(deptPopup.getOutUrl());
            subscribe.setDescription(deptPopup.getDescription());
            RouteNavigator.openSubscribe(subscribe);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /*悬浮窗布局绑定*/
    private void bindFloatView(FloatItem floatItem, View view) {
        // Called by EasyFloat once the float layout is inflated. The launcher icon serves as both
        // placeholder and error image. The close button only hides the float.
        AppCompatImageView iv = view.findViewById(R.id.image);
        imageLoader.loadImage(this, ImageConfigImpl.builder().url(floatItem.getFileUrl())
                .placeholder(R.mipmap.ic_launcher)
                .errorPic(R.mipmap.ic_launcher)
                .imageView(iv).build());
        iv.setOnClickListener(clickedView -> onFloatItemClick(floatItem, clickedView));
        view.findViewById(R.id.close).setOnClickListener(closeView -> {
            EasyFloat.hide();
            SensorsDataAutoTrackHelper.trackViewOnClick(closeView);
        });
    }

    private void registerWeChat() {
        // The app id is registered now and again on each refresh broadcast received by the
        // anonymous receiver.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /*设置状态栏当前颜色*/
    private void updateStatusBar(int position) {
        // Three cases. News-tabs: with navconfig, the bar turns transparent only when headerImage
        // is set and is otherwise left as it was; without navconfig, the default applies. News and
        // district: the header color is used. Every other fragment gets the default style.
        if (fragments.get(position) instanceof NewsTabsFragment) {
            if (navigation != null && navigation.navconfig != null) {
                if (!TextUtils.isEmpty(navigation.navconfig.headerImage)) {
                    com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX.statusBarOnly(this).transparent().fitWindow(false).apply();
                }
            } else {
                N();
            }
        } else if ((fragments.get(position) instanceof NewsFragment) || (fragments.get(position) instanceof DistrictSubscriberMapFragment)) {
            if (navigation != null && navigation.navconfig != null && !TextUtils.isEmpty(navigation.navconfig.headerBackgroundColor)) {
                try {
                    // Color.parseColor throws on an unrecognised string such as "blue1". The catch
                    // then falls back to the default style.
                    int color = Color.parseColor(navigation.navconfig.headerBackgroundColor);
                    boolean isLight = isLightColor(color);
                    com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX.statusBarOnly(this).fitWindow(true).color(color).light(isLight).apply();
                } catch (Exception exception) {
                    N();
                }
            } else {
                N();
            }
        } else {
            N();
        }
    }

    /**
     * 改变状态栏为默认
     */
    private void N() {
        // The default style is a white status bar with light-mode (dark) icons, fitted to the
        // window. Every fallback path ends here.
        com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX.statusBarOnly(this).fitWindow(true).color(Color.WHITE).light(true).apply();
    }

    private boolean isLightColor(int color) {
        // Weighted luminance gives darkness. Example: #336699 gives (15.249+59.874+17.442)/255 ≈
        // 0.363, so darkness ≈ 0.637 and the result is false. White gives darkness 0, so the
        // result is true.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        if (darkness < 0.5) {
            return true;
        } else {
            return false;
        }
    }

    // 全屏
    private void setFullScreenFlags(boolean enable) {
        // Enabling lays content out behind the status bar with stable insets. Disabling replaces
        // every flag with the light status and navigation bar flags. Below API 21 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            if (enable) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    @Override
    public void toggleFullScreen(boolean enable) {
        // Called by fragments through FullScreenListener. The tab bar is hidden while full screen
        // is on.
        setFullScreenFlags(enable);
        binding.tabs.setVisibility(enable ? View.GONE : View.VISIBLE);
        if (enable) {
            com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX.statusBarOnly(this).fitWindow(false).light(true).apply();
        } else {
            // The default bar style is restored 200 ms later, through a Handler on the current
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    N();
                }
            }, 200);
        }
    }

    /**
     * The dialog is shown only when the list is non-empty. An empty list updates the title but
     * leaves the dialog as it was.
     */
    @Override
    public void setDeptPopup(DeptPopup deptPopup) {
        // The dialog, adapter and views are built only on the first call. Later calls reuse them
        // and only update the popup data, title and list.
        currentDeptPopup = deptPopup;
        if (popupDialog == null) {
            popupAdapter = new DeptPopupAdapter();
            popupDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, R.style.Theme_MaterialComponents_BottomSheetDialog);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_popup, null);
            popupDialog.setContentView(contentView);
            // design_bottom_sheet is the Material container around the content. Making it
            // transparent lets the inflated layout's own background show.
            View bottomSheet = popupDialog.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
            RecyclerView listView = contentView.findViewById(R.id.list_view);
            popupTitle = contentView.findViewById(R.id.mTitle);
            AppCompatButton mClose = contentView.findViewById(R.id.mClose);
            AppCompatTextView mMore = contentView.findViewById(R.id.mMore);
            mClose.setOnClickListener(view -> onPopupCloseClick(view));
            mMore.setOnClickListener(view -> onPopupMoreClick(currentDeptPopup, view));
            listView.setLayoutManager(new LinearLayoutManager(this));
            listView.setAdapter(popupAdapter);
            popupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Each row opens its item through the same SampleClickSupport routing used for
                    // feed content.
                    SampleClickSupport.launch(MainActivity.this, popupAdapter.getItem(position));
                }
            });
        }
        popupTitle.setText(deptPopup.getName());
        if (deptPopup.getList() != null && deptPopup.getList().size() > 0) {
            popupAdapter.setNewData(deptPopup.getList());
            popupDialog.show();
            if (!TextUtils.isEmpty(deptPopup.getPopUpDisplay())) {
                // popUpDisplay is in seconds: "5" hides the dialog after 5000 ms, and "0" or a
                // negative value keeps it open. A non-numeric value makes parseInt throw
                // NumberFormatException.
                int delayTime = Integer.parseInt(deptPopup.getPopUpDisplay());
                if (delayTime > 0) {
                    new Handler().postDelayed(() -> hidePopup(), delayTime * 1000L);
                }
            }
        }
    }

    //设置悬浮窗
    @Override
    public void setUpFloatWindow(FloatItem floatItem) {
        // Shown only when state equals 1. The window starts at the right edge, two thirds down the
        // screen: with a height of 1920 px the y offset is 1280 px.
        if (floatItem != null && floatItem.getState() == 1) {
            EasyFloat.with(this)
                    .setSidePattern(SidePattern.RESULT_RIGHT)
                    .setGravity(Gravity.RIGHT, 0, ScreenUtils.getScreenHeight() * 2 / 3)
                    .setLayout(R.layout.float_window_view, view -> bindFloatView(floatItem, view))
                    .show();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component and fills every @Inject field of this activity.
        DaggerMainComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public Activity getActivity(){
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 用户同意协议后开始定位
     */
    @Override
    public void agreeUserGuide() {
        // Starts location directly, without going through requestLocationPermission.
        startLocation();
    }

    @Override
    public RxPermissions getRxPermissions(){
        return rxPermissions;
    }

    public void download(){

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout resource that the base class inflates.
        return R.layout.activity_main;
    }

    /**
     * 初始化View和Data
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //注册Tab切换监听
        binding.tabs.addOnTabSelectedListener(tabSelectedListener);
        UserViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this, new UserViewModel.UserViewModelFactory(this.getApplication())).get(UserViewModel.class);
        viewModel.getCurrentUser().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User userEntity) {
            }
        });
        // The keys match onSaveInstanceState. Fragments are found again by tag because the
        // FragmentManager restores them itself, and a tag that finds nothing is skipped. The
        // presenter loads are not repeated on this path.
        if (savedInstanceState != null) {//恢复参数
            timber.log.Timber.e("恢复");
            currentIndex = savedInstanceState.getInt("ActivityFragmentReplace");
            fragmentTags = savedInstanceState.getCharSequenceArrayList("ActivityFragmentTabs");
            navigation = savedInstanceState.getParcelable("mNavigation");
            FragmentManager mFragmentManager = getSupportFragmentManager();
            if (fragmentTags != null) {
                fragments = new ArrayList<>();
                for (CharSequence tag : fragmentTags) {
                    Fragment fragment = FragmentUtils.findFragment(mFragmentManager, tag.toString());
                    if (fragment != null) {
                        fragments.add(fragment);
                        if (fragment instanceof NewsTabsFragment) {
                            newsTabsFragment = (NewsTabsFragment) fragment;
                        } else if (fragment instanceof PersonalCenterFragment) {
                            personalCenterFragment = (PersonalCenterFragment) fragment;
                        } else if (fragment instanceof DistrictSubscriberMapFragment) {
                            districtFragment = (DistrictSubscriberMapFragment) fragment;
                        } else if (fragment instanceof TvFragment) {
                            tvFragment = (TvFragment) fragment;
                        } else if (fragment instanceof WebViewX5Fragment) {
                            webViewFragment = (WebViewX5Fragment) fragment;
                        }
                    }
                }
            }
            // Rebuilds only the tabs, using the restored navigation and currentIndex.
            setUpNavigation();
        } else {
            // Fresh start only: update check, presenter loads, then the location permission
            // request.
            updateManager.checkNewApp(new com.vector.update_app.UpdateCallback() {
                @Override
                public void hasNewApp(UpdateAppBean updateAppBean, com.vector.update_app.UpdateAppManager manager) {
                    new UpdateDialogController(MainActivity.this.getActivity(), updateAppBean, manager).showDialog();
                }
            });
            presenter.loadNavigation();
            presenter.loadTheme();
            presenter.loadFloatWindow();
            presenter.loadStatisConfig();
            requestLocationPermission();
        }
        // Skips initialisation when UMConfigure reports that it has already run in this process.
        if (!UMConfigure.getInitStatus()) {
            UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        }
        //微信注册
        registerWeChat();

        //已登录时关联神策用户
        if (userManageObserver.isLogin()) {
            // Ties analytics events to the logged-in user's id.
            SensorsDataAPI.sharedInstance().login(userManageObserver.getUser().getId());
        }
    }

    /*判断是否同意定位权限*/
    private void requestLocationPermission() {
        // If permission is refused, the popup loads for the fixed code "450103". Never-ask-again
        // does nothing. If permission is granted, location starts.
        com.jess.arms.utils.PermissionUtil.requestPermission(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                presenter.loadDeptPopup("450103");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionSuccess() {
                startLocation();
            }
        }, rxPermissions, errorHandler, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /*获取当前区域天气和区分是否切换区域*/
    private void startLocation() {
        // Any earlier client is stopped and destroyed first, so a second call (for example, after
        // agreeUserGuide) never leaves two clients running.
        try {
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // Only a non-empty code that differs from the stored adCode is handled.
                    // Repeated results for the same area do nothing.
                    if (!TextUtils.isEmpty(amapLocation.getAdCode()) && !TextUtils.equals(adCode, amapLocation.getAdCode())) {
                        // adCode changes only inside this branch. When the branch is skipped, the
                        // same code passes the change check again on the next result.
                        if (AppConfig.isFullFeatured() && userManageObserver.getSetting().showPopup == 0) {
                            adCode = amapLocation.getAdCode();
                            // A code starting with "450" is used as it is. Any other code is
                            // replaced by "450103" with the fixed district name, and the chosen
                            // code is saved into the settings.
                            if (adCode.startsWith("450")) {
                                presenter.loadDeptPopup(adCode);
                                district = amapLocation.getDistrict();
                            } else {
                                presenter.loadDeptPopup("450103");
                                adCode = "450103";
                                district = "青秀区";
                            }
                            userManageObserver.getSetting().adCode = adCode;
                            presenter.saveSetting(userManageObserver.getSetting());
                        }
                        //搜索天气城市  传入市的城市  例如北京市   而不是区或者镇
                        if (newsTabsFragment != null) {
                            newsTabsFragment.searchWeather(amapLocation.getCity());
                        }
                        if (districtFragment != null) {
                            districtFragment.onLocationChanged(amapLocation);
                        }
                    }
                }
            });
            // Requests a result every 3,600,000 ms, which is one hour.
            option.setInterval(1000 * 60 * 60);
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        } catch (Exception e) {
            // Any failure here is only printed, and no location updates follow.
            e.printStackTrace();
        }
    }

    /**
     * Restore path. It adds one tab per navinfo entry: all of them in a full-featured build,
     * otherwise indexes 0 to 4. Only the tab at currentIndex is added as selected, which fires
     * onTabSelected for it.
     */
    public void setUpNavigation() {
        if (navigation != null && navigation.navinfo != null && navigation.navinfo.size() != 0) {
            for (int navInfoIndex = 0; navInfoIndex < navigation.navinfo.size() && (AppConfig.isFullFeatured() || navInfoIndex <= 4); navInfoIndex++) {
                Navinfo navinfo = navigation.navinfo.get(navInfoIndex);
                TabLayout.Tab tab = binding.tabs.newTab();
                TabItem tabItem = new TabItem(this);
                tabItem.setData(navinfo.icon, navinfo.icon2, navinfo.name);
                tab.setCustomView(tabItem);
                binding.tabs.addTab(tab, currentIndex == navInfoIndex);
            }
            try {
                // A null navconfig or an unparsable color both end in the catch, and the tabs keep
                // their default background.
                binding.tabs.setBackgroundColor(Color.parseColor(navigation.navconfig.footerbackgroundColor));
            } catch (Exception exception) {

            }
        }
    }

    @Override
    public void setUpNavigation(Navigation navigation) {
        this.navigation = navigation;
        if (navigation != null && navigation.navinfo != null && navigation.navinfo.size() != 0) {
            fragments = new ArrayList<>();
            fragmentTags = new ArrayList<>();
            // At most five entries (indexes 0 to 4) are used, whatever the build config.
            for (int navInfoIndex = 0; navInfoIndex < navigation.navinfo.size() && navInfoIndex <= 4; navInfoIndex++) {
                Navinfo navinfo = navigation.navinfo.get(navInfoIndex);
                // The checks run in order: twoMenuInfo set → news tabs; name "我的", "县融" or "电视" →
                // the matching fragment; showType 1 → web view; otherwise a news list.
                if (navinfo.twoMenuInfo != null) {//二级频道
                    newsTabsFragment = NewsTabsFragment.newInstance(navinfo.twoMenuInfo, navigation);
                    fragments.add(newsTabsFragment);
                } else if (TextUtils.equals("我的", navinfo.name)) {
                    personalCenterFragment = PersonalCenterFragment.newInstance();
                    fragments.add(personalCenterFragment);
                } else if (TextUtils.equals("县融", navinfo.name)) {
                    districtFragment = DistrictSubscriberMapFragment.newInstance(navinfo.name, navigation);
                    fragments.add(districtFragment);
                } else if (TextUtils.equals("电视", navinfo.name)) {
                    tvFragment = TvFragment.newInstance(true);
                    fragments.add(tvFragment);
                } else if (navinfo.showType == 1) {
                    webViewFragment = WebViewX5Fragment.newInstance(navinfo.name, navinfo.outUrl, navigation);
                    fragments.add(webViewFragment);
                } else {
                    fragments.add(NewsFragment.newInstance(navinfo.templateId, navinfo.pageId, true, navinfo.name, navigation));
                }
                // For example, id 3 with the name "电视" gives "main_3_电视". The tag must stay unique
                // and stable, because restore looks fragments up by it.
                fragmentTags.add("main_" + navinfo.id + "_" + navinfo.name);
                TabLayout.Tab tab = binding.tabs.newTab();
                TabItem tabItem = new TabItem(this);
                tabItem.setData(navinfo.icon, navinfo.icon2, navinfo.name);
                tab.setCustomView(tabItem);
                // The first tab added to an empty TabLayout is selected automatically, which runs
                // the listener while fragments holds only its first entry.
                binding.tabs.addTab(tab);
            }
            if (fragmentTags != null && fragmentTags.size() > 0) {
                for (int index = 0; index < fragments.size(); index++) {
                    // Every fragment is added to main_frame up front, and all but the first start
                    // hidden; later switches only show and hide them.
                    boolean hide = index != 0;
                    FragmentUtils.add(getSupportFragmentManager(), fragments.get(index), R.id.main_frame, fragmentTags.get(index).toString(), hide);
                }
            }
            if (this.navigation != null && this.navigation.navconfig != null
                    && !TextUtils.isEmpty(this.navigation.navconfig.footerbackgroundColor)) {
                try {
                    binding.tabs.setBackgroundColor(Color.parseColor(this.navigation.navconfig.footerbackgroundColor));
                } catch (Exception exception) {

                }
            }
        } else {
            // With no usable navigation, the tab bar is hidden and fragments is left unchanged.
            binding.tabs.setVisibility(View.GONE);
        }
    }

    /*设置主题，灰色主题时整体去色*/
    @Override
    public void setUpTheme(AppTheme appTheme) {
        // The "grey" theme draws the whole window through a hardware layer with saturation 0, so
        // every view turns grey. Other theme types leave the window as it is.
        if (TextUtils.equals(appTheme.getThemeType(), "grey")) {
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint.
     */
    private long lastBackPressTime = 0L;
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //返回键的参数是4, 按下ACTION_UP的时候触发
        if (keyCode == 4 && event.getAction() == KeyEvent.ACTION_UP) {
            long curTime = System.currentTimeMillis();
            if (curTime - lastBackPressTime > 2000L) {
                showMessage("再按一次退出程序");
                lastBackPressTime = curTime;
                return true;
            } else {
                // Before falling through to super, the user observer is released and com.jess.arms.utils.ArmsUtils.exitApp()
                // is called.
                userManageObserver.release();
                com.jess.arms.utils.ArmsUtils.exitApp();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onResume() {
        // The flag is set before super runs.
        isForeground = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@org.jetbrains.annotations.NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones initData reads when restoring.
        outState.putInt("ActivityFragmentReplace", currentIndex);
        outState.putCharSequenceArrayList("ActivityFragmentTabs", fragmentTags);
        outState.putParcelable("mNavigation", navigation);
    }

    @Override
    public void onDestroy() {
        // The location client is stopped and released here, and the fields are cleared so that the
        // null guards in the tab listener apply.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        fragments = null;
        fragmentTags = null;
        tabSelectedListener = null;
        rxPermissions = null;
        userManageObserver = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The personal center gets its own request codes and RESULT_CODE_PERSONAL. A choose-file
        // result goes to both the personal center and the web view fragment when both exist.
        super.onActivityResult(requestCode, resultCode, data);
        //个人中心相关回调
        if (requestCode == AppConstants.REQUEST_CODE_CHOOSE_FILE || requestCode == AppConstants.REQUEST_CODE_PERSONAL_INFO
                || requestCode == AppConstants.REQUEST_CODE_PERSONAL_SETTINGS ||
                resultCode == AppConstants.RESULT_CODE_PERSONAL) {
            if (personalCenterFragment != null) {
                personalCenterFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (requestCode == AppConstants.REQUEST_CODE_CHOOSE_FILE) {
            if (webViewFragment != null) {
                webViewFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        // Rejects a null intent, then starts it.
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes only this activity.
        finish();
    }

    /**
     * 监听调试版本事件EventBus
     */
    @Subscriber
    public void onEventFlavor(FlavorDebugEvent flavorDebugEvent) {
        // Any FlavorDebugEvent posted on the event bus closes this activity.
        killMyself();
    }
}
