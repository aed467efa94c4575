/*
 * Loads one page of payment records, 20 per page, filtered by the caller's order type, and gives
 * the page with its totals to the view. Failures go to the injected error handler, and onDestroy
 * drops the injected references after the base teardown.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.PayRecord;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.PayRecordListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class PayRecordListPresenter extends BasePresenter<PayRecordListContract.Model, PayRecordListContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader cacheManager;
    @Inject
    public AppManager dataCache;

    @Inject
    public PayRecordListPresenter(PayRecordListContract.Model model, PayRecordListContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * The caller picks the page, while the page size is fixed at 20; each call is a separate
     * request.
     */
    public void loadPayRecords(int page, int orderType) {
        mModel.loadPayRecords(page, 20, orderType)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<PayRecord>>(mErrorHandler) {
                    @Override
                    public void onNext(TotalRows<PayRecord> records) {
                        mRootView.setPayRecord(records);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.dataCache = null;
        this.cacheManager = null;
        this.application = null;
    }
}
