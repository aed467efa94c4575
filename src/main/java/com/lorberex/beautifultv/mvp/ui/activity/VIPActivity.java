/*
 * Shows the VIP membership screen: the user's avatar, name and membership status, three purchase
 * plans, and a Tangram card list loaded from an asset file. initData registers for user changes,
 * asks the presenter for the pay config, then either opens login or fills the user header. It then
 * binds the Tangram engine to the recycler view, with the presenter as its async card loader, and
 * loads the layout. The presenter answers through setConfig, which fills the plan widgets, and
 * through refreshUserInfo. The header is redrawn from the observer's current user each time
 * updateUserInfo runs.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.PayConfig;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.VIPPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.PhoneMaskUtils;
import app.databinding.ActivityVipBinding;
import app.di.component.DaggerVIPComponent;
import app.di.TangramEngineProvider;
import app.contract.PayContract;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.inject.Inject;

import org.json.JSONArray;

@Route(path = "/gxtv/vip")
public class VIPActivity extends BaseActivity<ActivityVipBinding, VIPPresenter> implements PayContract.View2, UserManageObserver.UserChangeListener {
    /**
     * These fields are filled by the Dagger inject call in setupActivityComponent and are null
     * before it; onDestroy sets imageLoader and userObserver back to null.
     */
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public TangramEngine tangramEngine;
    @Inject
    public UserManageObserver userObserver;
    @Inject
    public TangramBuilder.InnerBuilder serviceFactory;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registering as a listener routes user changes to onChange; the lifecycle observer is
        // removed again in onDestroy.
        getLifecycle().addObserver(userObserver);
        userObserver.addListener(this);
        binding.mToolbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        binding.mToolbar.setBackgroundResource(R.color.transparent);
        // The loaded config comes back through setConfig, so the plan widgets stay unfilled until
        // then.
        presenter.loadPayConfig();

        // updateUserInfo reads fields of the current user, so it runs only when logged in; after
        // login, the header is redrawn only when a user change reaches onChange.
        if (!userObserver.isLogin()) {
            RouteNavigator.openLogin();
        } else {
            updateUserInfo();
        }
        tangramEngine.addSimpleClickSupport(new SampleClickSupport());
        // the presenter serves as the loader for asynchronously loaded cards
        tangramEngine.addCardLoadSupport(new CardLoadSupport((AsyncLoader) presenter, (AsyncPageLoader) presenter));
        // The engine is bound before onRefresh calls setData, so the asset layout renders into
        // this recycler view.
        tangramEngine.bindView(binding.mRecyclerView);
        binding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll events are forwarded so the engine can react to them, for example through
                // the card load support registered above.
                tangramEngine.onScrolled();
            }
        });
        onRefresh();
    }

    @Override
    public void setConfig(PayConfig config) {
        // Plan 3 starts selected and unmasked while plans 1 and 2 are masked; only plan 3 gets
        // click and buy listeners below.
        binding.BuyVip1.setBargain(false);
        binding.BuyVip2.setBargain(false);
        binding.BuyVip3.setBargain(false);
        binding.BuyVip1.setSelect(false);
        binding.BuyVip2.setSelect(false);
        binding.BuyVip3.setSelect(true);
        binding.BuyVip1.setMask(true);
        binding.BuyVip2.setMask(true);
        binding.BuyVip3.setMask(false);

        // The pattern prints at most two decimals and drops trailing zeros: 30.0 gives "30", 12.5
        // gives "12.5", and 9.999 rounds to "10".
        NumberFormat format = new DecimalFormat("##.##");
        binding.BuyVip1.setName("1年会员");
        binding.BuyVip1.setPrice(format.format(config.getMonth12()));
        // Plan 1 shows no original price; plans 2 and 3 show "¥ " plus the list price next to the
        // discounted price.
        binding.BuyVip1.setOriginalPrice("");

        binding.BuyVip2.setName("包季会员");
        binding.BuyVip2.setPrice(format.format(config.getMonth3Price()));
        binding.BuyVip2.setOriginalPrice("¥ " + format.format(config.getMonth3()));

        binding.BuyVip3.setName("包月会员");
        binding.BuyVip3.setPrice(format.format(config.getMonth1Price()));
        binding.BuyVip3.setOriginalPrice("¥ " + format.format(config.getMonth1()));

        binding.BuyVip3.setOnClickListener(this::onMonthlyPlanClicked);
        binding.BuyVip3.setOnBuyListener(this::onBuyClicked);
    }

    public void buyVip(int goodsID) {
        // The goods id is passed as a string with an empty first argument; onBuyClicked always
        // passes 4.
        RouteNavigator.openPayOrder("", "VIP", String.valueOf(goodsID), this);
    }

    @Override
    public void onChange(User user) {
        updateUserInfo();
    }

    @Override
    public void refreshUserInfo(User userInfo) {
        // The fetched user goes to the shared observer instance and is not drawn here; the header
        // changes only when updateUserInfo runs.
        UserManageObserver.getInstance(this).refreshUser(userInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked first, whatever the request code was. A reload result fetches
        // the user again by device id, and the answer arrives via refreshUserInfo; otherwise a
        // REQUEST_UPDATE_USER result just redraws from the cached user.
        if (resultCode == AppConstants.RESULT_RELOAD_USER) {
            presenter.loadUserInfo(DeviceConfig.getDeviceId(this));
        } else if (requestCode == AppConstants.REQUEST_UPDATE_USER) {
            updateUserInfo();
        }
    }

    private void updateUserInfo() {
        // Assumes a logged-in user, since the user is dereferenced without a null check.
        User user = userObserver.getUser();
        imageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(user.getHeadPic())
                .placeholder(R.drawable.ic_avatar_ball).errorPic(R.drawable.ic_avatar_ball)
                .imageView(binding.mHead).isCircle(true).build());
        // Without a nickname, the masked mobile number is shown instead.
        if (TextUtils.isEmpty(user.getNickName())) {
            binding.mName.setText(PhoneMaskUtils.maskPhone(user.getMobile()));
        } else {
            binding.mName.setText(user.getNickName());
        }

        // All three conditions must hold for the member view. An expiry string that fails to parse
        // gives -1 from string2Millis, and a past date is less than the current time; either case
        // falls to the purchase view.
        if (user.getVipState() == 0 && !TextUtils.isEmpty(user.getVipExpir()) && TimeUtils.string2Millis(user.getVipExpir()) > System.currentTimeMillis()) {
            // Member view: hides the purchase container, shows the expiry in white, and shows the
            // coloured crown.
            binding.mContainer.setVisibility(View.GONE);
            binding.mDes.setText(String.format("您的会员%s到期", user.getVipExpir()));
            binding.mDes.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.mGrade.setImageResource(R.drawable.ic_crown);
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.mContainer.setVisibility(View.VISIBLE);
            binding.mDes.setText("开通会员免费看付费视频");
            binding.mDes.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.mGrade.setImageResource(R.drawable.ic_crown_gray);
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 从 assets 中读取页面布局数据
     */
    public void onRefresh() {
        try {
            // Any failure, such as a missing asset or invalid JSON, is only printed, and the
            // engine keeps its previous data.
            String data = ResourceUtils.readAssets2String("vip.json");
            tangramEngine.setData(new JSONArray(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        // The click is still tracked after onBackPressed starts finishing the activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMonthlyPlanClicked(View view) {
        // Only plan 3 has this click listener, so the selection can never move to plans 1 or 2.
        binding.BuyVip1.setSelect(false);
        binding.BuyVip2.setSelect(false);
        binding.BuyVip3.setSelect(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBuyClicked(View view) {
        buyVip(4);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The loading callbacks do nothing, so no progress indicator is shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and the Tangram provider; the
        // injected fields are usable only after inject returns.
        DaggerVIPComponent
                .builder()
                .appComponent(appComponent)
                .tangramEngineProvider(new TangramEngineProvider(this))
                .view(this)
                .build()
                .inject(this);
        // The translucent status bar lets the transparent toolbar sit over the page content.
        QMUIStatusBarHelper.translucent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the lifecycle observer stays attached until the base
        // teardown completes.
        getLifecycle().removeObserver(userObserver);
        userObserver = null;
        imageLoader = null;
    }
}
