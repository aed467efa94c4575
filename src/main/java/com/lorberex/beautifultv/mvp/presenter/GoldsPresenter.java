/*
 * Loads one page of integral records and hands both the total and the page to the view.
 * RxSchedulerUtils.transform, applied with the view, supplies threading and lifecycle handling.
 * Errors go to the injected RxErrorHandler, which onDestroy releases.
 */
package com.lorberex.beautifultv.mvp.presenter;

import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.IntegralContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoldsPresenter extends BasePresenter<IntegralContract.Model, IntegralContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public GoldsPresenter(IntegralContract.Model model, IntegralContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Passes state, orderFiled and pageNo to the model unchanged. For each emitted page, the view
     * first gets setTotal with getHydrangeaTotal, then the rows through getGolds.
     */
    public void loadGolds(int state, String orderFiled, int pageNo) {
        mModel.listIntegralRecords(state, orderFiled, pageNo)
                .compose(RxSchedulerUtils.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<Integral>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<Integral> integralTotalRows) {
                        mRootView.setTotal(integralTotalRows.getHydrangeaTotal());
                        mRootView.getGolds(integralTotalRows);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
