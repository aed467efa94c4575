/*
 * Sends one lottery application through the model and hands the server's reply to the view.
 * applyLottery passes its four strings unchanged to mModel.submitFeedback, runs the stream through
 * the shared scheduler transformer bound to the view, and subscribes with the injected
 * RxErrorHandler so that failures reach the app-wide handler. onDestroy releases the injected
 * fields.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.LotteryApplyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class LotteryApplyPresenter extends BasePresenter<LotteryApplyContract.Model,LotteryApplyContract.View2> {


    @Inject
    public LotteryApplyPresenter(LotteryApplyContract.Model model, LotteryApplyContract.View2 rootView) {
        super(model, rootView);
    }

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    /**
     * Nothing is validated here, so empty or null arguments go to the model as given, and each
     * call starts its own request.
     */
    public void applyLottery(String drawId, String name, String coverUrl, String tel) {
        mModel.submitFeedback(drawId, name, coverUrl, tel)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        // The whole response goes to the view whatever its status code, so the
                        // view must judge success or failure itself.
                        mRootView.setResponse(baseResponse);
                    }

                    // Failures are logged and then passed to the injected error handler's
                    // default handling.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        Timber.e(t);
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy, and the subscriber above is built from
        // errorHandler, so applyLottery must not be called once the screen is destroyed.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
