/*
 * Runs payment requests for a screen: creating an order for a VIP rule with a department and
 * platform, fetching payment data for an order with a chosen pay type, and checking the result of
 * a VIP payment. Each step hands its result to the view and sends failures to the injected error
 * handler; nothing here chains the steps, so the view decides when each is called.
 */
package com.lorberex.beautifultv.mvp.presenter;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Pay;
import com.lorberex.beautifultv.mvp.model.entity.PayOrder;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.PayOrderContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PayOrderPresenter extends BasePresenter<PayOrderContract.Model, PayOrderContract.View2> {

    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public PayOrderPresenter(PayOrderContract.Model model, PayOrderContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The created order goes to the view as is.
     */
    public void requestPayOrder(String channelVipRuleId, String deptId, String platform) {
        mModel.createPayOrder(channelVipRuleId, deptId, platform)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayOrder>(mErrorHandler) {
                    @Override
                    public void onNext(PayOrder payOrder) {
                        mRootView.setPayOrder(payOrder);
                    }
                });
    }

    /**
     * The pay type is passed back with the payment data, so the view knows which way the payment
     * was requested.
     */
    public void requestPay(String orderId, int payType) {
        mModel.loadPay(orderId, payType)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Pay>(mErrorHandler) {

                    @Override
                    public void onNext(Pay pay) {
                        mRootView.pay(pay, payType);
                    }
                });
    }

    /**
     * The model takes the transaction id before the trade number, the reverse of this method's
     * parameters, with the type fixed as "VIP". The view gets the success flag and the server
     * message.
     */
    public void requestVipPayCallback(String tradeNo, String transactionId) {
        mModel.checkPayResult("VIP", transactionId, tradeNo)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.payCallback(baseResponse.isSuccess(), baseResponse.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
