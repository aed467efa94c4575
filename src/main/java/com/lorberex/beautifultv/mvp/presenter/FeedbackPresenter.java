/*
 * Submits a report through model.reportVideo with a type, text and an images string, then closes
 * the screen. A loading indicator covers the request. The response passes through
 * ResponseTransformer.handleResultNoData after the lifecycle binding, and then
 * ErrorHandleSubscriber takes it. On a result, the server message is shown at once and killMyself
 * runs about a second later, when the one-shot timer completes. Errors get only the standard
 * handling and leave the screen open.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import app.contract.ReportContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<ReportContract.Model, ReportContract.View2> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public FeedbackPresenter(ReportContract.Model model, ReportContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after base teardown, and no later callback may use them.
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void submitFeedback(int type, String txt, String images) {
        mModel.reportVideo(type, txt, images)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable -> showLoadingDialog(disposable)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingDialog())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(ResponseTransformer.handleResultNoData())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.showMessage(res.getMessage());
                        // Observable.timer emits a single value after one second and then
                        // completes. The empty callbacks ignore that value, and only onComplete
                        // acts, closing the view once. This timer is not bound to the view
                        // lifecycle.
                        Observable.timer(1, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Long aLong) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                mRootView.killMyself();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the shared error handler reacts, so the form stays open and can be
                        // submitted again.
                        super.onError(throwable);
                    }
                });
    }

    private void showLoadingDialog(Disposable disposable) throws Exception {
        // The indicator is shown at subscription through doOnSubscribe and hidden in doFinally,
        // whether the request succeeds, fails or is disposed.
        mRootView.showLoading();
    }

    private void hideLoadingDialog() throws Exception {
        mRootView.hideLoading();
    }
}
