/*
 * Drives a video-pack detail screen. loadDramaSeries fetches the series, stores the pack id and
 * then starts the play-right and collection checks, whose results go to the view. collectionId is
 * set by checkCollection or by a successful add, and the delete branch of toggleCollection reads
 * it. While the player is playing, a repeating timer saves a watch-history row locally and, when
 * the user is logged in and online, reports it to the server. loadDramaSeries has to run before
 * toggleCollection or the timer can use the pack id, and onDestroy stops the timer.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Collection;
import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;
import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.model.entity.isCollection;
import com.blankj.utilcode.util.NetworkUtils;

import app.common.RouteNavigator;
import app.common.helper.RxSchedulerUtils;
import app.contract.DramaSeriesContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import timber.log.Timber;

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
public class VodPackContentPresenter extends SatisticsPresenter<DramaSeriesContract.Model, DramaSeriesContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    @Inject
    public AppDatabase database;
    /**
     * Pack id saved by loadDramaSeries. The timer's history rows and the add-collection request
     * both read it, and it is null until that call.
     */
    private String vodPackId;
    /**
     * Server id of the current collection entry, which batchDelete needs. It is filled by
     * checkCollection or a successful add and reset to an empty string after a successful delete.
     */
    private String collectionId;
    /**
     * Series from the last load, and may be null. toggleCollection does nothing while this is
     * null.
     */
    private Dramaseries dramaSeries;
    /**
     * Handle to the running watch timer. It is captured in onSubscribe so that disposeTimer can
     * stop the timer from outside the stream.
     */
    private Disposable timerDisposable;

    @Inject
    public VodPackContentPresenter(DramaSeriesContract.Model model, DramaSeriesContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Uses the model's collect call with the pack, dept and platform ids, and passes the
     * response's success flag to the view as the play right.
     */
    public void checkPlayRight(@NonNull Dramaseries dramaseries) {
        mModel.collect(dramaseries.getVodPackId(), dramaseries.getDeptId(), dramaseries.getPlatformId())
                .compose(RxSchedulerUtils.schedule(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.setPlayRight(baseResponse.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super means the error handler never
                        // sees this failure; any error simply counts as having no play right.
                        mRootView.setPlayRight(false);
                    }
                });
    }

    /**
     * Emits a tick immediately and then every watchRecord seconds from the statistics config. For
     * example, a value of 30 gives ticks at 0, 30 and 60 seconds, and only ticks where the player
     * is actually playing get through the filter.
     */
    public void startWatchTimer(VodVideo video) {
        // Stops any earlier timer first, so that calling this for a new video does not leave two
        // timers writing history at once.
        disposeTimer();
        // Observable.interval runs on RxJava's computation scheduler by default, and nothing here
        // switches threads. So the work in onNext, including the database insert, runs on that
        // background thread.
        Observable.interval(0, mUserManageObserver.getStatisConfig().getWatchRecord(), TimeUnit.SECONDS)
                .filter(t -> isVideoPlaying(video, t))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Timber.e("定时器%s", aLong);
                        // The player position is cast to int and stored in the history row, along
                        // with the video and the pack id from loadDramaSeries.
                        int currentPosition = (int) mRootView.getVideoPlayer().getcurrentPlayPosition();
                        VideoHistory history = new VideoHistory(video, 1, vodPackId, currentPosition);
                        // The row is saved locally on every tick, whatever the login or network
                        // state. Only the upload below depends on those.
                        saveHistory(history);
                        uploadWatchHistory(history);
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposeTimer();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void saveHistory(@NonNull VideoHistory history) {
        database.getVideoHistoryDao().insert(history);
    }

    /**
     * Reports one watch record to the server. The result is ignored, and the request is tied to
     * the view's lifecycle.
     */
    private void uploadWatchHistory(@NonNull VideoHistory history) {
        // Skipped completely when the user is logged out or offline, so those ticks are kept only
        // in the local database.
        if (mUserManageObserver.isLogin() && NetworkUtils.isConnected()) {
            // The io subscribeOn is the one nearest the source, so it sets where the request runs;
            // the later mainThread subscribeOn has no effect on that.
            mModel.fetchCount(history.videoInfoId, history.objId, history.videoLength,
                    history.contentSource, history.viewDeptId)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                        @Override
                        public void onNext(Integer data) {

                        }
                    });
        }
    }

    /**
     * Only disposes a live subscription, so it can be called from the start of startWatchTimer,
     * from onError and from onDestroy in any order.
     */
    private void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            Timber.e("定时器取消");
            timerDisposable.dispose();
        }
    }

    /**
     * The tick value is ignored. The method is true only when the view and its player exist, the
     * player reports that it is playing and a video was given. The throws clause allows it to be
     * used as an RxJava Predicate.
     */
    private boolean isVideoPlaying(VodVideo video, Long aLong) throws Exception {

        if (mRootView != null
                && mRootView.getVideoPlayer() != null
                && mRootView.getVideoPlayer().isPlaying()) {
            return video != null;
        }

        return false;
    }

    /**
     * Does nothing for logged-out users, so the view's collection state stays as it was. Errors
     * are swallowed without being passed to the handler.
     */
    public void checkCollection(String id) {
        if (mUserManageObserver.isLogin()) {
            mModel.checkCollected(id, "")
                    .compose(RxSchedulerUtils.schedule(mRootView))
                    .subscribe(new ErrorHandleSubscriber<isCollection>(errorHandler) {
                        @Override
                        public void onNext(isCollection isCollection) {
                            // false 未收藏
                            // true 已经收藏
                            collectionId = isCollection.id;
                            // The view receives the inverse of isCollected, which is the same
                            // convention toggleCollection uses: false after a successful add and
                            // true after a successful delete.
                            mRootView.setCollection(!isCollection.isCollected);
                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        }
    }

    /**
     * Both subscribeOn calls are present, but the io one nearest the source wins. The final
     * observeOn delivers results on the main thread.
     */
    public void loadDramaSeries(String vid, final String vodPackId) {
        // Stored before the request starts, so it is available even if the load later fails.
        this.vodPackId = vodPackId;
        mModel.loadDramaSeries(vid)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Dramaseries>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Dramaseries dramaseries) {

                        dramaSeries = dramaseries;

                        // The pack id, not the video id, goes into the series and is used for the
                        // collection check. Both follow-up checks run only when a series actually
                        // came back.
                        if (dramaseries != null) {
                            dramaseries.setVodPackId(vodPackId);
                            checkPlayRight(dramaseries);
                            checkCollection(vodPackId);
                        }

                        // The view gets the series even when it is null, and the empty view is
                        // hidden either way.
                        mRootView.setDramaSeries(dramaseries);
                        mRootView.hideEmptyView();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // super passes the error to the shared error handler. After that the empty
                        // view is hidden so the screen does not stay in its empty state.
                        super.onError(t);
                        mRootView.hideEmptyView();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before the base teardown, so no tick can reach the view after it
        // has been released.
        disposeTimer();
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * checked true adds the pack to the collection and false removes it by collectionId. In both
     * cases the view is given the same inverted flag that checkCollection uses.
     */
    public void toggleCollection(boolean checked) {
        if (dramaSeries == null) {
            return;
        }

        // Logged-out users are sent to the login screen, and no request is made.
        if (!mUserManageObserver.isLogin()) {
            RouteNavigator.openLogin();
            return;
        }

        if (checked) {
            mModel.getCollection("", "14",
                    vodPackId, dramaSeries.getDeptId())
                    .compose(RxSchedulerUtils.schedule(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Collection>(errorHandler) {
                        @Override
                        public void onNext(Collection collection) {
                            mRootView.showMessage("收藏成功！");
                            // The returned id is kept so that a later uncheck can delete this
                            // exact entry.
                            collectionId = collection.getId();
                            mRootView.setCollection(false);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // An error whose message equals the server's login-required text opens
                            // the login screen; any other error shows a failure message. Either
                            // way the view flag is set back to true, which means not collected.
                            if ("请先登录".equals(t.getMessage())) {
                                RouteNavigator.openLogin();
                            } else {
                                mRootView.showMessage("收藏失败！");
                            }
                            mRootView.setCollection(true);
                        }
                    });
        } else {
            // Deletes the entry recorded in collectionId, which may still be null or empty if no
            // check or add has filled it.
            mModel.batchDelete(collectionId)
                    .compose(RxSchedulerUtils.schedule(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<Integer> baseResponse) {
                            mRootView.setCollection(false);
                            // Success requires both code 0 and the success flag. Only then is
                            // collectionId cleared and the view set to true; otherwise the false
                            // set just above stays in place.
                            if (baseResponse.getCode() == 0 && baseResponse.isSuccess()) {
                                mRootView.showMessage("取消收藏成功！");
                                collectionId = "";
                                mRootView.setCollection(true);
                            } else {
                                if ("请先登录".equals(baseResponse.getMessage())) {
                                    RouteNavigator.openLogin();
                                } else {
                                    mRootView.showMessage("取消收藏失败！");
                                }
                            }
                        }
                    });
        }
    }
}
