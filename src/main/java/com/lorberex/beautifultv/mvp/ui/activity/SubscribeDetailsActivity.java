/*
 * Shows one subscription's header, its article list rendered by a tangram engine, and a follow
 * button, using the Subscribe passed in the launching intent under the key "Subscribe". initData
 * draws the header from that object and asks the presenter for full details. Those details arrive
 * through setSubscribe(Subscribe), which redraws the header and sets the share data. A follow tap
 * goes to the presenter, whose answer comes back through setSubscribe(boolean), which adjusts the
 * local counts, and through setFollow, which re-enables the button. isSubscription 0 means
 * followed everywhere in this class, and every header change goes through setUpView.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import app.config.url.ApiUrls;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import app.common.RouteNavigator;
import app.databinding.ActivitySubscribeDetailsBinding;
import app.di.component.DaggerSubscribeDetailsComponent;
import app.di.TangramEngineProvider;
import app.contract.SubscribeArticleContract;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.presenter.SubscribeDetailsPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;

import com.tmall.wireless.tangram.TangramEngine;
import com.blankj.utilcode.util.ResourceUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import javax.inject.Inject;

import org.json.JSONArray;

@Route(path = "/gxtv/SubscribeDetails")
public class SubscribeDetailsActivity extends BaseActivity<ActivitySubscribeDetailsBinding, SubscribeDetailsPresenter>
        implements SubscribeArticleContract.View2, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, UMShareListener {

    @Inject
    public RxPermissions rxPermissions;
    /**
     * Added to the lifecycle in initData and removed in onDestroy; it also receives every activity
     * result, and its share data is set only in setSubscribe(Subscribe).
     */
    @Inject
    public ShareObserver shareObserver;
    @Inject
    public com.tmall.wireless.tangram.TangramBuilder.InnerBuilder pageListener;
    /**
     * Current subscription: it starts as the intent's copy, is replaced by the presenter's detail
     * and is changed in place by follow results.
     */
    public Subscribe subscribe;
    @Inject
    public UserManageObserver userObserver;
    @Inject
    public TangramEngine listHelper;
    private QMUITipDialog loadingDialog;
    @Inject
    public ImageLoader imageLoader;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_subscribe_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The intent must carry this extra, because the following lines dereference it without a
        // null check.
        subscribe = getIntent().getParcelableExtra("Subscribe");
        getLifecycle().addObserver(shareObserver);

        ((QMUITopBar) ((ActivitySubscribeDetailsBinding) binding).divider).addRightImageButton(R.drawable.ic_more_horiz_black_24dp
                , R.id.toobarShare).setOnClickListener(this::onShareClick);
        ((QMUITopBar) ((ActivitySubscribeDetailsBinding) binding).divider).setTitle(subscribe.getName());
        // Requests full details; the result replaces subscribe through setSubscribe(Subscribe),
        // which redraws the header that was first drawn from the intent copy.
        presenter.loadSubscribeDetail(subscribe);
        //获取次订阅下的新闻
        presenter.addVisitCount("50",subscribe.getId(), DeviceConfig.getDeviceId(this));
        presenter.clickRecord(50, subscribe.getId());
        //tangram 绑定列表
        listHelper.bindView(((ActivitySubscribeDetailsBinding) binding).recyclerView);
        //滚动时通知 tangram
        ((ActivitySubscribeDetailsBinding) binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@org.jetbrains.annotations.NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                listHelper.onScrolled();
            }
        });

        // Click support whose override only defers to the default handling of SampleClickSupport.
        listHelper.addSimpleClickSupport(new SampleClickSupport() {
            @Override
            public void defaultClick(View view, com.tmall.wireless.tangram.structure.BaseCell cell, int type) {
                super.defaultClick(view, cell, type);
            }
        });
        // The presenter is the loader for asynchronous cards on the article list.
        listHelper.addCardLoadSupport(new com.tmall.wireless.tangram.support.async.CardLoadSupport(presenter));

        // The follow button starts disabled; setFollow is the only method here that enables it,
        // and it is a view-contract call.
        setFollow(false);
        ((ActivitySubscribeDetailsBinding) binding).actionButton.setOnClickListener(this);

        // Draws the header from the intent copy so it shows before the detail request returns.
        setUpView();

        ((ActivitySubscribeDetailsBinding) binding).refreshLayout.setOnRefreshListener(this);

    }

    @SensorsDataInstrumented
    private void onShareClick(View v) {
        // Opens the share board; its link, title, picture and description are set in
        // setSubscribe(Subscribe).
        shareObserver.openShareBoard();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed on to the share helper.
        shareObserver.onActivityResult2(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        ((ActivitySubscribeDetailsBinding) binding).refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        ((ActivitySubscribeDetailsBinding) binding).refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the tip dialog is dismissed and the share helper is
        // detached from the lifecycle.
        super.onDestroy();
        imageLoader = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        getLifecycle().removeObserver(shareObserver);
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void onRefresh() {
        // Refresh re-reads the bundled article-list asset into the engine and stops the spinner at
        // once; it does not ask the presenter for new details, and a read or parse failure is
        // printed while the list is left as it was.
        JSONArray dataJson = null;
        try {
            String data = ResourceUtils.readAssets2String("SubscribeDetailsArticle.json");
            dataJson = new JSONArray(data);
            listHelper.setData(dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideLoading();
    }

    @Override
    public void setSubscribe(Subscribe subscribe) {
        this.subscribe = subscribe;
        // The share link is the subscribe base URL from ApiUrls with the id appended, so an id of
        // 7 gives that base followed by 7.
        shareObserver.setShareData(ApiUrls.getSubscribeUrl() + this.subscribe.getId(), this.subscribe.getName(), this.subscribe.getPic(), this.subscribe.getDescription());
        setUpView();
    }

    @Override
    public void setFollow(boolean followed) {
        ((ActivitySubscribeDetailsBinding) binding).actionButton.setEnabled(followed);
    }

    /**
     * Redraws every header view from subscribe; a null subscribe leaves all views as they are.
     */
    private void setUpView() {
        if (subscribe != null) {
            ((QMUITopBar) ((ActivitySubscribeDetailsBinding) binding).divider).setTitle(subscribe.getName());
            // Counts show only when positive; at zero the label and the number both turn INVISIBLE
            // and keep their space, so a publish count of 12 shows "12" and a count of 0 hides
            // both.
            if (subscribe.getPublishNum() > 0) {
                ((ActivitySubscribeDetailsBinding) binding).nameText.setVisibility(View.VISIBLE);
                ((ActivitySubscribeDetailsBinding) binding).countText.setText(subscribe.getPublishNum() + "");
                ((ActivitySubscribeDetailsBinding) binding).countText.setVisibility(View.VISIBLE);
            } else {
                ((ActivitySubscribeDetailsBinding) binding).nameText.setVisibility(View.INVISIBLE);
                ((ActivitySubscribeDetailsBinding) binding).countText.setVisibility(View.INVISIBLE);
            }
            if (subscribe.getSubscribeNum() > 0) {
                ((ActivitySubscribeDetailsBinding) binding).titleText.setVisibility(View.VISIBLE);
                ((ActivitySubscribeDetailsBinding) binding).subtitleText.setText(subscribe.getSubscribeNum() + "");
                ((ActivitySubscribeDetailsBinding) binding).subtitleText.setVisibility(View.VISIBLE);
            } else {
                ((ActivitySubscribeDetailsBinding) binding).titleText.setVisibility(View.INVISIBLE);
                ((ActivitySubscribeDetailsBinding) binding).subtitleText.setVisibility(View.INVISIBLE);
            }
            ((ActivitySubscribeDetailsBinding) binding).
                    timeText.setText("简介:" + (TextUtils.isEmpty(subscribe.getContent()) ? subscribe.getDescription() : subscribe.getContent()));

            // The intro text above uses content and falls back to description when content is
            // empty; the avatar loads as a circle, with the ball drawable shown while loading and
            // on error.
            imageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(subscribe.getPic())
                    .placeholder(R.drawable.ic_avatar_ball)
                    .errorPic(R.drawable.ic_avatar_ball)
                    .imageView(((ActivitySubscribeDetailsBinding) binding).avatar)
                    .isCircle(true)
                    .build());

            // 0 is the followed state and shows the followed label on the describe colour; any
            // other value shows the follow label on the primary colour.
            if (subscribe.getIsSubscription() == 0) {
                ((ActivitySubscribeDetailsBinding) binding).actionButton.setText("已关注");
                ((ActivitySubscribeDetailsBinding) binding).actionButton.setBackgroundColor(getResources().getColor(R.color.describe));
            } else {
                ((ActivitySubscribeDetailsBinding) binding).actionButton.setText("关注");
                ((ActivitySubscribeDetailsBinding) binding).actionButton.setBackgroundColor(getResources().getColor(R.color.color_primary));
            }
        }
    }

    /**
     * Applies a follow result locally instead of refetching. Followed sets 0 and adds one, so 9
     * becomes 10; unfollowed sets 1 and subtracts one, and a count that reaches 0 is then hidden
     * by setUpView.
     */
    @Override
    public void setSubscribe(boolean followed) {
        if (followed) {
            subscribe.setIsSubscription(0);
            subscribe.setSubscribeNum(subscribe.getSubscribeNum() + 1);
        } else {
            subscribe.setIsSubscription(1);
            subscribe.setSubscribeNum(subscribe.getSubscribeNum() - 1);
        }

        setUpView();
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The article list is the tangram recycler view bound in initData.
        return ((ActivitySubscribeDetailsBinding) binding).recyclerView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger graph from the app component, a TangramEngineProvider for this
        // activity and this activity as the presenter's view, then fills the @Inject fields.
        DaggerSubscribeDetailsComponent
                .builder()
                .setComponent(appComponent)
                .setActivityModule(new TangramEngineProvider(this))
                .setPresenterModule(this).build()
                .inject(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A tap while logged out opens login and still records the click, then returns before any
        // follow request.
        if (!userObserver.isLogin()) {
            RouteNavigator.openLogin();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.mFollow:
                ((ActivitySubscribeDetailsBinding) binding).actionButton.setEnabled(false);
                if (subscribe.getIsSubscription() == 0)
                    presenter.unfollow(subscribe.getId());
                else
                    presenter.follow(subscribe.getId());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * The share callbacks are implemented with empty bodies, so share start, result, error and
     * cancel cause no change here.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
}
