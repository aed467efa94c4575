/*
 * Sends usage statistics for a screen: a one-shot delayed video view count, a repeating live-watch
 * report, click and read-state records, and visit counts. The two timed reports keep their
 * Disposable in a field. Starting a new one, finishing, failing or onDestroy cancels the pending
 * timer, and the delays come from mUserManageObserver's statistics config. The other requests fire
 * once and only log their results.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.contract.ArticleListContract;
import app.contract.StatisticsContract;
import app.common.helper.RxSchedulerUtils;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * M is typed as ArticleListContract.Model, but requestLiveDuration casts mModel to
 * StatisticsContract. So live recording needs an injected model that implements both.
 */
@ActivityScope
public class SatisticsPresenter<M extends ArticleListContract.Model, V extends IView> extends BasePresenter<M, V> {
    @Inject
    public UserManageObserver mUserManageObserver;
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Handle of the repeating live timer, kept so disposeLive can stop it.
     */
    private Disposable liveDisposable;
    /**
     * Handle of the pending view-count timer, kept so a new call or onDestroy can cancel it.
     */
    private Disposable videoDisposable;

    @Inject
    public SatisticsPresenter(M m, V v) {
        super(m, v);

    }

    /**
     * Safe to call repeatedly: an already disposed or missing handle is skipped.
     */
    private void disposeVideo() {
        if (this.videoDisposable != null && !this.videoDisposable.isDisposed()) {
            this.videoDisposable.dispose();
        }
    }

    private void disposeLive() {
        if (this.liveDisposable != null && !this.liveDisposable.isDisposed()) {
            this.liveDisposable.dispose();
        }
    }

    /**
     * The timer tick is ignored; only the id is sent.
     */
    private ObservableSource requestVideoViewCount(String str, Long l) throws Exception {
        return this.mModel.addWatchNumber(str);
    }

    private ObservableSource requestLiveDuration(String objId, String source, Long tick) throws Exception {
        return ((StatisticsContract) this.mModel).recordLiveStatistics(objId, source);
    }

    /**
     * disposeVideo runs first, so rapid calls report only the last id. For example, with videoTime
     * 30, three calls within 30 seconds give one addWatchNumber, 30 seconds after the last call.
     */
    public void addVideoViewCount(final String str) {
        disposeVideo();
        final int videoTime = this.mUserManageObserver.getStatisConfig().getVideoTime();
        Timber.e("Satistics 添加剧集视频真是观看数:[id:%s,videoTime:%s]", str, videoTime);
        final Observable<Long> timer = Observable.timer(videoTime, TimeUnit.SECONDS);
        timer.flatMap(tick -> requestVideoViewCount(str, tick)).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onComplete() {
                disposeVideo();
                Timber.e("Satistics 添加剧集视频真是观看数:onComplete");
            }

            @Override
            public void onError(Throwable th) {
                Timber.e("Satistics 添加剧集视频真是观看数:onError[%s]", th.getMessage());
                disposeVideo();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.e("Satistics 添加剧集视频真是观看数:onNext");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Timber.e("Satistics 添加剧集视频真是观看数:onSubscribe");
                // Storing the handle here lets disposeVideo cancel the timer before it fires.
                videoDisposable = disposable;
            }
        });
    }

    /**
     * Bound to the view's lifecycle; errors are only printed, so the user sees nothing.
     */
    public void clickRecord(int type , String id) {
        this.mModel.getClickRecord(type , id).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<ResponseBody>(this.mErrorHandler) {
            @Override
            public void onNext(ResponseBody responseBody) {
                Timber.e("clickRecord");
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        // Both timers are cancelled, so no report is sent after the screen is gone.
        disposeLive();
        disposeVideo();
        Timber.e("Satistics 统计访问次数:[onDestroy]");
    }

    /**
     * interval emits first after liveTime minutes and then every liveTime minutes. For example, 5
     * reports at 5, 10, 15 minutes. It never completes on its own; only disposeLive, an error or
     * onDestroy stops it.
     */
    public void startLiveDurationRecord(final String objId, final String source) {
        disposeLive();
        final int liveTime = this.mUserManageObserver.getStatisConfig().getLiveTime();
        Timber.e("Satistics 统计直播观看时长:[objId:%s,source:%s,liveTime:%s]", objId, source,liveTime);
        Observable.interval(liveTime, TimeUnit.MINUTES).flatMap(tick -> requestLiveDuration(objId, source, tick)).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onComplete() {
                Timber.e("Satistics 统计直播观看时长:onComplete");
            }

            @Override
            public void onError(Throwable th) {
                Timber.e("Satistics 统计直播观看时长:onError[%s]", th.getMessage());
                // An error ends the stream, so recording stops until startLiveDurationRecord is
                // called again.
                disposeLive();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.e("Satistics 统计直播观看时长:onNext");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Timber.e("Satistics 统计直播观看时长:onSubscribe");
                liveDisposable = disposable;
            }
        });
    }

    public void setReadState(String pam) {
        // Subscribed and observed on the io scheduler, with no view or lifecycle binding; the
        // result is only logged.
        this.mModel.setReadState(pam).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new ErrorHandleSubscriber<BaseResponse>(this.mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.d(baseResponse.getMessage());
            }

            @Override
            public void onError(@NonNull Throwable t) {
                Timber.e(t);
            }
        });
    }

    public void addVisitCount(String source, String objId, String imei) {
        Timber.e("Satistics 统计访问次数:[source:%s,objId:%s]", source, objId);
        String isLogin = null;
        String token = null;
        // When no user is logged in, token and isLogin stay null in the request.
        if (this.mUserManageObserver.isLogin()) {
            token = this.mUserManageObserver.getUser().getToken();
            isLogin = "1";
        }
        // Source "50" selects the route "app/search"; every other source sends an empty route.
        String route = TextUtils.equals(source, "50") ? "app/search" : "";
        // Errors are only logged; onError is overridden, so RxErrorHandler is not invoked.
        this.mModel.submitDeviceInfo(route, source, "", "0", objId, token, isLogin, imei).compose(RxSchedulerUtils.applySchedulersSilently(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(this.mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.e("Satistics 统计访问次数:onNext");
            }

            @Override
            public void onError(Throwable t) {
                Timber.e("Satistics 统计访问次数:onError[%s]", t.getMessage());
            }
        });
    }
}
