/*
 * Presenter that loads one atlas by id and type code from the model and passes the result to the
 * view's setAtlas. Scheduling and view binding come from RxSchedulerUtils.applySchedulers. Errors
 * go to the injected RxErrorHandler, so a failed load never reaches setAtlas. onDestroy runs the
 * base teardown and then drops the injected references.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import app.common.helper.RxSchedulerUtils;
import app.contract.AtlasContract;
import com.lorberex.beautifultv.mvp.model.entity.Atlas;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AtlasPresenter extends BasePresenter<AtlasContract.Model, AtlasContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader uploadService;
    @Inject
    public AppManager atlasService;

    @Inject
    public AtlasPresenter(AtlasContract.Model model, AtlasContract.View2 permissionHost) {
        super(model, permissionHost);
    }

    // 加载
    public void loadAtlas(String id, String typecode) {
        // Each call starts its own request. Two calls in a row with different ids can both deliver
        // results to the view, in the order their responses arrive.
        mModel.getAtlas(id, typecode)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Atlas>(errorHandler) {
                    @Override
                    public void onNext(Atlas atlas) {
                        mRootView.setAtlas(atlas);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.atlasService = null;
        this.uploadService = null;
        this.application = null;
    }
}
