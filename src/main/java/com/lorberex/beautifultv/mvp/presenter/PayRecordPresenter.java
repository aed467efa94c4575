/*
 * Loads payment records with the caller's page index and page size, always with order type 0, and
 * passes the page with its totals to the view. Failures go to the injected error handler.
 */
package com.lorberex.beautifultv.mvp.presenter;

import com.lorberex.beautifultv.mvp.model.entity.PayRecord;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.PayRecordContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PayRecordPresenter extends BasePresenter<PayRecordContract.Model, PayRecordContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public PayRecordPresenter(PayRecordContract.Model model, PayRecordContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Unlike the list presenter, the caller picks the page size here, and the order type is always
     * 0.
     */
    public void loadPayRecords(int pageIndex, int pageSize) {
        mModel.loadPayRecords(pageIndex, pageSize, 0)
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
    }
}
