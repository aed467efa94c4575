/*
 * Marks a user message as read and toasts the server's reply. Unlike the neighbouring presenters,
 * this chain is not bound to the view's lifecycle and shows no loading indicator. Both
 * subscription and delivery happen on the IO scheduler. onDestroy releases the injected
 * references.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BasePresenter;

import app.contract.UserMessageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import common.util.ErrorToastUtils;

@ActivityScope
public class H5WebViewPresenter extends BasePresenter<UserMessageContract.Model, UserMessageContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager settingsService;
    @Inject
    public ImageLoader cacheService;
    @Inject
    public Application application;

    @Inject
    public H5WebViewPresenter(UserMessageContract.Model model, UserMessageContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Results arrive on an IO thread, so onNext and onError call ErrorToastUtils there rather than
     * on the main thread. onError is overridden without calling super, so the injected
     * RxErrorHandler does not see failures; ErrorToastUtils.error reports them instead.
     */
    public void markRead(String id) {
        mModel.setReadState(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        ErrorToastUtils.toast(baseResponse.getMessage());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        ErrorToastUtils.error(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.settingsService = null;
        this.cacheService = null;
        this.application = null;
    }
}
