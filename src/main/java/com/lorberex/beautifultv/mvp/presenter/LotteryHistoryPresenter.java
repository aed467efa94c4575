/*
 * Loads one page of lottery detail records and forwards it to the view. loadLotteryHistory asks
 * the model for the given page with a fixed size of 20 and applies the shared scheduler
 * transformer tied to the view. The TotalRows result goes to setLotteryDetailList, and because
 * onError is not overridden, errors get the injected RxErrorHandler's default handling.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.LotteryDetail;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.LotteryDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LotteryHistoryPresenter extends BasePresenter<LotteryDetailContract.Model,LotteryDetailContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public LotteryHistoryPresenter(LotteryDetailContract.Model model, LotteryDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The presenter keeps no page counter, so the caller supplies page, and each result is passed
     * on without being merged with earlier pages.
     */
    public void loadLotteryHistory(int page) {
        mModel.loadLotteryDetails(page, 20)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<LotteryDetail>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull TotalRows<LotteryDetail> list) {
                        mRootView.setLotteryDetailList(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped only after the base class has torn down its own
        // state.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
