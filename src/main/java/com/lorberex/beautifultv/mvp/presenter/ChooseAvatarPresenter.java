/*
 * Fetches the list of avatar image URLs from the model and hands it to the view for display.
 * Scheduling is applied through RxSchedulerUtils.applySchedulers with the view. Failures are
 * handled only by the shared RxErrorHandler, so the view gets no list in that case.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.AvatarListContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChooseAvatarPresenter extends BasePresenter<AvatarListContract.Model, AvatarListContract.View2> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public ChooseAvatarPresenter(AvatarListContract.Model model, AvatarListContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These injected references are released after the base presenter's teardown.
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void loadAvatars() {
        mModel.getAvatarUrls()
                .compose(RxSchedulerUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull List<String> urls) {
                // The whole list replaces what the view shows, with no merging on this side.
                mRootView.setAvatarList(urls);
            }
        });
    }

}
