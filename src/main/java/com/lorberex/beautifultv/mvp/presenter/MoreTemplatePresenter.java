/*
 * Loads a special page and its subscription data for one id and hands each to the view. It builds
 * on SatisticsPresenter and uses the shared scheduler transformers bound to the view. The special
 * page goes through the normal variant with RxErrorHandler handling, and the subscription goes
 * through the background variant with its errors only logged.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.SpecialPage;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;

import app.common.helper.RxSchedulerUtils;
import app.contract.SpecialPageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class MoreTemplatePresenter extends SatisticsPresenter<SpecialPageContract.Model,SpecialPageContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public MoreTemplatePresenter(SpecialPageContract.Model model, SpecialPageContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The id and both time bounds pass unchanged to the model, and nothing here checks their
     * format or order.
     */
    public void loadSpecialPage(String id, String startTime, String endTime) {
        mModel.getSpecialPage(id, startTime, endTime)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<SpecialPage>(errorHandler) {
                    @Override
                    public void onNext(SpecialPage o) {
                        mRootView.setSpecialPage(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling only super gives the same default RxErrorHandler behaviour as
                        // not overriding.
                        super.onError(t);
                    }
                });
    }

    public void loadSubscribe(String id) {
        // This uses the background scheduler variant, and setSubscribe is called only on success.
        mModel.getSubscribe(id).compose(RxSchedulerUtils.applyBackgroundSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Subscribe>(errorHandler) {
                    @Override
                    public void onNext(Subscribe subscribe) {
                        mRootView.setSubscribe(subscribe);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Without super, failures are logged by Timber and skip the
                        // RxErrorHandler.
                        Timber.e(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are released after the base teardown, including the handler both loaders
        // subscribe with.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
