/*
 * Shows a template's or special page's news list with a share menu, choosing what to load by which
 * route arguments are present. With only templateId, initData shows the NewsFragment at once. With
 * pageId but no templateId, it asks the presenter for the special page and lets setSpecialPage
 * install the fragment. With both, it shows the fragment directly. Every path sets share data on
 * shareObserver. When isDept is "1", setSubscribe later overwrites the title and the share text.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.SpecialPage;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.presenter.MoreTemplatePresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import app.config.url.ApiUrls;
import app.databinding.ActivityMoreTemplateBinding;
import app.di.component.MoreTemplateActivityComponent;
import app.contract.SpecialPageContract;
import com.blankj.utilcode.util.FragmentUtils;

import javax.inject.Inject;

/**
 * 类介绍：发现更多  列表
 */
@Route(path = "/gxtv/MoreTemplate")
public class MoreTemplateActivity  extends BaseActivity<ActivityMoreTemplateBinding , MoreTemplatePresenter> implements
        SpecialPageContract.View2 {

    /**
     * Registered as a lifecycle observer in initData. Holds the share URL, title, image and
     * description used by the share board.
     */
    @Inject
    public ShareObserver shareObserver;

    @Autowired(name = "objId")
    public String objId;
    @Autowired(name = "pageId")
    public String pageId;
    @Autowired(name = "templateId")
    public String templateId;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "deptId")
    public String deptId;
    @Autowired(name = "platformId")
    public String platformId;
    @Autowired(name = "shareImg")
    public String shareImg;
    @Autowired(name = "description")
    public String description;
    /**
     * Any non-empty value adds the share button, while "1" together with a deptId also loads
     * subscription details. The value is also substituted into the share URLs.
     */
    @Autowired(name = "isDept")
    public String isDept;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_more_template;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Added before any setShareData call, so the observer is attached to the lifecycle before
        // it is given data.
        getLifecycle()
                .addObserver(shareObserver);

        // Only emptiness is tested here, so any non-empty isDept, not just "1", shows the share
        // button.
        if (!TextUtils.isEmpty(isDept)) {
            ((QMUITopBar) binding
                    .toolbar)
                    .addRightImageButton(R.drawable.ic_more_horiz_black_24dp, R.id.toobarShare)
                    .setOnClickListener(this::onShareClick);
        }

        // If both pageId and templateId are empty, no fragment is shown and no visit is counted.
        if (TextUtils.isEmpty(pageId)) {

            if (!TextUtils.isEmpty(templateId)) {

                setTitle(title);
                // The arguments fill the share-detail format string from ApiUrls in order, so
                // their order must match its placeholders.
                shareObserver.setShareData(String.format(ApiUrls.getShareDetailUrl(), templateId, 15, deptId,platformId, isDept), title, shareImg, description);
                FragmentUtils.replace(getSupportFragmentManager(),
                        NewsFragment.newInstance(templateId, pageId, false, title, deptId, platformId),
                        R.id.container
                );

                // On this path the visit is counted against templateId. The pageId paths count
                // against pageId.
                presenter.addVisitCount("9",templateId, DeviceConfig.getDeviceId(this));
            }

        } else {

            if (TextUtils.isEmpty(templateId)) {

                // This path builds the more-page share URL from objId rather than pageId. The
                // title and fragment wait for setSpecialPage.
                shareObserver.setShareData(String.format(ApiUrls.getMorePageUrl(), objId, deptId, platformId, isDept), title, shareImg, description);
                presenter.loadSpecialPage(pageId, deptId, platformId);

            } else {

                setTitle(title);
                shareObserver.setShareData(String.format(ApiUrls.getShareDetailUrl(), templateId, 15, deptId,platformId, isDept), title, shareImg, description);
                FragmentUtils.replace(getSupportFragmentManager(),
                        NewsFragment.newInstance(templateId, pageId, false, title, deptId, platformId),
                        R.id.container
                );
            }

            // Runs for both pageId branches, whether or not templateId is also present.
            presenter.addVisitCount("9",pageId, DeviceConfig.getDeviceId(this));
        }

        // TextUtils.equals tolerates a null isDept, so the subscription lookup runs only for the
        // exact text "1" with a non-empty deptId.
        if (TextUtils.equals(isDept, "1") && !TextUtils.isEmpty(deptId)) {
            presenter.loadSubscribe(deptId);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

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
        this.finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        MoreTemplateActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

        // Fills the route fields that initData reads to choose its path.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setSpecialPage(SpecialPage specialPage) {

        QMUITopBar topBar = (QMUITopBar) binding
                .toolbar;

        String pageTitle = specialPage.getTemplate().getName();
        // A null or empty template name becomes a single space. The same value is passed to the
        // fragment as its title.
        pageTitle = TextUtils.isEmpty(pageTitle) ? " " : pageTitle;

        topBar.setTitle(pageTitle);

        // The fragment uses the template id from the special page response together with the
        // pageId from the route.
        FragmentUtils.replace(getSupportFragmentManager(),
                NewsFragment.newInstance(specialPage.getPageTemplate().getTemplateId(), pageId, false, pageTitle, deptId, platformId),
                R.id.container
        );
    }

    @Override
    public void setSubscribe(Subscribe subscribe) {

        ((QMUITopBar) binding
                .toolbar)
                .setTitle(subscribe.getName());

        // Overwrites the share title and description set in initData. The share URL and image keep
        // their earlier values.
        shareObserver.setTitle(subscribe.getName());
        shareObserver.setDescription(subscribe.getDescription());
    }

    @SensorsDataInstrumented
    private void onShareClick(View v) {

        shareObserver.openShareBoard();
        // The click is reported to the analytics helper after the share board is opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
