/*
 * Wraps three PayApi calls for the pay-order screen, each taken from the repository manager at
 * call time. createPayOrder and loadPay pass through ResponseTransformer.handleResult, so they
 * emit PayOrder and Pay. checkPayResult has no such step and returns the raw BaseResponse, so the
 * subscriber reads its outcome. onDestroy runs BaseModel teardown before it clears the two
 * injected fields.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Pay;
import com.lorberex.beautifultv.mvp.model.entity.PayOrder;
import com.jess.arms.mvp.BaseModel;

import app.api.PayApi;
import app.contract.PayOrderContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for PayOrderContract. It creates an order, starts a payment for it and checks the payment
 * outcome.
 */
@ActivityScope
public class PayOrderModel extends BaseModel implements PayOrderContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public PayOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Pay> loadPay(String orderId, int appPayType) {
        // orderId and appPayType are forwarded unchanged to createPay; this model does no range
        // check on appPayType.
        return mRepositoryManager.obtainRetrofitService(PayApi.class)
                .createPay(orderId, appPayType)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse> checkPayResult(String id, String userTag, String token) {
        // Calls hydrangeaPay with id, user tag and token in that order, and composes nothing onto
        // it.
        return mRepositoryManager.obtainRetrofitService(PayApi.class)
                .hydrangeaPay(id, userTag, token);
    }

    @Override
    public Observable<PayOrder> createPayOrder(String orderId, String id, String token) {
        return mRepositoryManager.obtainRetrofitService(PayApi.class)
                .createOrder(orderId, id, token)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
