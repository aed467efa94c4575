/*
 * Presents a VOD pack screen: it loads the pack, then checks play rights and whether the logged-in
 * user has collected it, loads the drama series, records watch history on a timer while the video
 * plays, and toggles collection. loadVodPack stores the pack in vodPack, which startWatchRecord
 * and toggleCollection read, and checkCollection and toggleCollection share collectionId so a
 * later removal can name the collection record. The view's collection flag is passed true when the
 * pack is not collected and false when it is. The history timer is not bound to the view's
 * lifecycle, so cancelTimer disposes it in onDestroy and before each restart.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Collection;
import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;
import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;
import com.lorberex.beautifultv.mvp.model.entity.VodPack;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.model.entity.isCollection;
import com.blankj.utilcode.util.NetworkUtils;

import app.common.RouteNavigator;
import app.common.helper.RxSchedulerUtils;
import app.contract.VodPackColumnContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class VodPackColumnPresenter extends SatisticsPresenter<VodPackColumnContract.Model, VodPackColumnContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public AppDatabase database;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    /**
     * Supplies the department id sent when adding a collection.
     */
    @Inject
    public Article article;

    /**
     * Id of the user's collection record for this pack, set by checkCollection or a successful add
     * and cleared after a successful removal; batchDelete sends it.
     */
    private String collectionId;
    private VodPack vodPack;
    /**
     * Set in onSubscribe so cancelTimer can stop the history timer.
     */
    private Disposable timerDisposable;

    @Inject
    public VodPackColumnPresenter(VodPackColumnContract.Model model, VodPackColumnContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadVodPack(String deptId, String categoryId, String contentId) {
        // The subscribeOn nearest the source puts the request on Schedulers.io(); the final
        // observeOn delivers on the main thread, so the earlier observeOn(io) only affects the hop
        // in between.
        mModel.loadVodPack(deptId, categoryId, contentId)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VodPack>(errorHandler) {
                    @Override
                    public void onNext(VodPack vodPack) {
                        // Stored before the null check, so a null pack leaves toggleCollection
                        // doing nothing; startWatchRecord expects a loaded pack here.
                        VodPackColumnPresenter.this.vodPack = vodPack;
                        if (vodPack != null) {
                            // Both checks start before the view renders the pack; their answers
                            // arrive later through setPlayRight and setCollection.
                            checkPlayRight(vodPack);
                            checkCollection(vodPack.getId(), vodPack.getVideoInfoId());
                        }
                        mRootView.setVodPackData(vodPack);
                        mRootView.hideEmptyView();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        // After super.onError reports the failure, the empty view is hidden as on
                        // success.
                        mRootView.hideEmptyView();
                    }
                });
    }

    public void checkPlayRight(@NonNull VodPack vodPack) {
        // Play rights follow the success flag of the model's collect call; any error denies
        // playback without reaching the RxErrorHandler.
        mModel.collect(vodPack.getId(), vodPack.getDeptId(), vodPack.getPlatformId())
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.setPlayRight(response.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.setPlayRight(false);
                    }
                });
    }

    public void checkCollection(String destId, String categoryId) {
        // When not logged in nothing is requested, leaving collectionId and the view's flag
        // unchanged.
        if (mUserManageObserver.isLogin()) {
            mModel.checkCollected(destId, categoryId)
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<isCollection>(errorHandler) {
                        @Override
                        public void onNext(isCollection collection1) {
                            collectionId = collection1.id;
                            // Inverted: a collected pack is sent as false, matching the false set
                            // after a successful add.
                            mRootView.setCollection(!collection1.isCollected);
                        }

                        @Override
                        public void onError(Throwable t) {

                            // A failed check shows the not-collected state.
                            mRootView.setCollection(true);
                        }
                    });
        }
    }


    public void loadDramaSeries(String videoInfoId) {
        // Same scheduler chain as loadVodPack; errors go only to the RxErrorHandler and the view
        // is not told.
        mModel.loadDramaSeries(videoInfoId)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Dramaseries>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Dramaseries dramaSeries) {
                        mRootView.setDramaSeries(dramaSeries);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);

                    }
                });

    }

    public void startWatchRecord(VodVideo vodVideo) {

        // Stops any earlier timer first, so a restart never leaves two timers writing history.
        cancelTimer();
        //每run_time值*1000 毫秒 执行一次任务，
        final long run_time = mUserManageObserver.getStatisConfig().getWatchRecord();
        // The first tick fires at once, then every run_time seconds on RxJava's computation
        // scheduler: with run_time 30, ticks come at 0, 30 and 60 seconds, and a tick arriving
        // while the player is paused is dropped, not delayed.
        Observable.interval(0, run_time, TimeUnit.SECONDS)
                .filter(x -> isVideoPlaying(vodVideo, x))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        timerDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long integer) {
                        Timber.e("定时器%s", integer);
                        // Position is read at tick time and truncated to int; the pack id comes
                        // from vodPack, so loadVodPack must have delivered a pack before playback
                        // starts.
                        int currentPlayPosition = (int) mRootView.getVideoPlayer().getcurrentPlayPosition();
                        VideoHistory videoHistory = new VideoHistory(vodVideo, 1, vodPack.getId(), currentPlayPosition);

                        // The local save happens on every passing tick; the server report is
                        // conditional.
                        saveHistoryLocally(videoHistory);
                        reportHistoryToServer(videoHistory);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error, such as an exception from the filter's player check, stops
                        // recording until startWatchRecord is called again.
                        cancelTimer();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void saveHistoryLocally(@NonNull VideoHistory videoHistory) {
        database.getVideoHistoryDao().insert(videoHistory);
    }

    private void reportHistoryToServer(@NonNull VideoHistory videoHistory) {
        // Sent only when logged in and connected; the returned count is ignored and failures go
        // only to the RxErrorHandler.
        if (mUserManageObserver.isLogin() && NetworkUtils.isConnected()) {
            mModel.fetchCount(videoHistory.videoInfoId, videoHistory.objId,
                    videoHistory.videoLength, videoHistory.contentSource, videoHistory.viewDeptId)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                        @Override
                        public void onNext(Integer integer) {

                        }
                    });
        }
    }

    private void cancelTimer() {
        // Does nothing when no timer was started or it is already disposed.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            Timber.e("定时器取消");
            timerDisposable.dispose();
        }
    }

    private boolean isVideoPlaying(VodVideo vodVideo, Long x) throws Exception {
        // Evaluated left to right, so getVideoPlayer is never called on a null view; a null
        // vodVideo also drops the tick.
        return mRootView != null
                && mRootView.getVideoPlayer() != null
                && mRootView.getVideoPlayer().isPlaying()
                && vodVideo != null;
    }

    @Override
    public void onDestroy() {
        // The timer is not tied to the view lifecycle, so it is stopped here before the base
        // teardown.
        cancelTimer();
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void toggleCollection(boolean isCollect) {
        // Nothing to collect until loadVodPack has delivered a pack.
        if (vodPack == null) {
            return;
        }
        if (!mUserManageObserver.isLogin()) {
            RouteNavigator.openLogin();
            return;
        }
        if (isCollect) {
            // Sends the pack's video info id, the fixed type "14", the pack id and the injected
            // article's department id.
            mModel.getCollection(vodPack.getVideoInfoId(),
                    "14",
                    vodPack.getId(),
                    article.getDeptId())
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Collection>(errorHandler) {
                        @Override
                        public void onNext(Collection collection) {
                            mRootView.showMessage("收藏成功！");
                            collectionId = collection.getId();
                            mRootView.setCollection(false);
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                            // The login-required message opens the login screen instead of the
                            // failure toast; either way the view returns to the not-collected
                            // state, and the RxErrorHandler is not called.
                            if ("请先登录".equals(t.getMessage())) {
                                RouteNavigator.openLogin();
                            } else {
                                mRootView.showMessage("收藏失败！");
                            }
                            mRootView.setCollection(true);

                        }
                    });
        } else {

            // Uses the collectionId saved by checkCollection or the last add; removal errors go
            // only to the RxErrorHandler.
            mModel.batchDelete(collectionId)
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull BaseResponse<Integer> info) {
                            // The collected state is set first and replaced with not-collected
                            // only when code is 0 and the success flag is set, so any other reply
                            // leaves the pack shown as collected.
                            mRootView.setCollection(false);
                            if (info.getCode() == 0 && info.isSuccess()) {
                                mRootView.showMessage("取消收藏成功！");
                                collectionId = "";
                                mRootView.setCollection(true);
                            } else if ("请先登录".equals(info.getMessage())) {
                                RouteNavigator.openLogin();
                            } else {
                                mRootView.showMessage("取消收藏失败！");
                            }
                        }
                    });


        }
    }
}
