/*
 * Activity-scoped presenter behind an X5 web page that can mark an item as read. markAsRead sends
 * one request and only logs the outcome, and nothing is shown in the view. On destroy it releases
 * the injected services.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BasePresenter;

import app.contract.UserReadContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class X5WebViewPresenter extends BasePresenter<UserReadContract.Model, UserReadContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public X5WebViewPresenter(UserReadContract.Model model, UserReadContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The request both runs and delivers on io threads and is not tied to the view's lifecycle, so
     * it can finish after the screen closes. A successful response is only logged.
     */
    public void markAsRead(String objId) {
        mModel.setReadState(objId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d(baseResponse.getMessage());
                    }

                    // Overriding without calling super keeps failures out of the shared error
                    // handler, so a failed read mark is only logged and never shown to the user.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        Timber.e(t);
                    }
                });
    }

    /**
     * Clears the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
