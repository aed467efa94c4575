/*
 * Drives a phone-based password reset: it requests a captcha, checks a phone number, and resets a
 * password by chaining two model requests. Each public method builds one RxJava chain. The request
 * runs on the IO scheduler, the view's loading indicator is shown on subscribe from the main
 * thread, results arrive on the main thread, and loading is hidden when the stream terminates or
 * is disposed. Every chain is bound to the view's lifecycle, and failures go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. onDestroy releases the injected references.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ApiException;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BasePresenter;

import app.contract.PhoneVerifyContract;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ForgetPresenter extends BasePresenter<PhoneVerifyContract.Model, PhoneVerifyContract.View2> {
    /**
     * Each ErrorHandleSubscriber built in this class receives this handler. It is set to null in
     * onDestroy, so no request should be started after that.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager settingsService;
    @Inject
    public ImageLoader cacheService;
    @Inject
    public Application application;

    @Inject
    public ForgetPresenter(PhoneVerifyContract.Model model, PhoneVerifyContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Two-step reset: bindPhone with phone and captcha must succeed before checkAndReset issues
     * the registerAccount request. A failed first response becomes an error, so onNext only ever
     * sees the second request's response.
     */
    public void resetPassword(
            String phoneIntent, String captchaIntent, String pwd, String orgCode) {
        // The first subscribeOn puts the requests on IO. The later subscribeOn(mainThread) only
        // decides where doOnSubscribe runs, so showLoading is called on the main thread.
        mModel.bindPhone(phoneIntent, captchaIntent)
                .flatMap(response ->
                        checkAndReset(phoneIntent, pwd, captchaIntent, orgCode, response))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Both branches show the server's message; only a successful response also
                        // calls killMyselfTimer on the view.
                        if (!baseResponse.isSuccess()){
                            mRootView.showMessage(baseResponse.getMessage());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                            mRootView.killMyselfTimer();
                        }
                    }
                });
    }

    /**
     * A failed first response is turned into an ApiException carrying its code and message, so the
     * flatMap stream errors out and the RxErrorHandler reports it. On success, phone and password
     * are Base64-encoded and converted back to strings before being passed on, while captcha and
     * orgCode go unchanged.
     */
    private ObservableSource checkAndReset(String phoneIntent, String pwd, String captchaIntent, String
            orgCode, BaseResponse baseResponse) {
        if (!baseResponse.isSuccess()) {
            return Observable.error(new ApiException(baseResponse.getCode(), baseResponse.getMessage()));
        }
        return mModel.registerAccount(ConvertUtils.bytes2String(EncodeUtils.base64Encode(phoneIntent)),
                ConvertUtils.bytes2String(EncodeUtils.base64Encode(pwd)),
                captchaIntent,"6",orgCode);
    }

    /**
     * Calls requestCaptcha with the fixed first argument 3 and shows whatever message the server
     * returns, whether the request succeeded or not.
     */
    public void sendCode(String phone) {
        mModel.requestCaptcha(3, phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.showMessage(baseResponse.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references this activity-scoped presenter holds once the view is destroyed.
        this.errorHandler = null;
        this.settingsService = null;
        this.cacheService = null;
        this.application = null;
    }

    /**
     * Calls sendSmsCode and reports whether the response code is non-zero: code 0 gives
     * verifyPhone(false), and any other code gives verifyPhone(true). The second
     * subscribeOn/observeOn pair keeps delivery on the main thread, while the IO subscribeOn
     * nearest the source still decides where the request runs.
     */
    public void checkPhone(String phone) {
        mModel.sendSmsCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.verifyPhone(baseResponse.getCode() != 0);
                    }
                });
    }
}
