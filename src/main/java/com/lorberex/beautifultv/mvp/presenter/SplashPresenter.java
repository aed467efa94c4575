/*
 * Feeds a splash screen from the model: loadSetting, loadSplashImage and loadSplashList run their
 * requests on the io scheduler and hand results to the view on the main thread, while
 * showCachedSplash works synchronously from the model's cached Splash and a file-existence check.
 * When there is no image, no cached file on disk, or a splash request fails, the view still gets a
 * 5-second countdown through showDuration. The setting field carries the last Setting from
 * loadSetting, so its completion handler can tell whether anything arrived.
 */
package com.lorberex.beautifultv.mvp.presenter;

import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.Splash;
import com.lorberex.beautifultv.mvp.model.entity.SplashResponse;
import com.jess.arms.mvp.BasePresenter;

import app.common.DatabaseManager;
import app.common.helper.ErrorHandleCompletableObserver;
import app.contract.SplashContract;
import com.blankj.utilcode.util.FileUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View2> {
    /**
     * Filled by the constructor and also field-injected; onDestroy sets it to null.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Last Setting delivered by loadSetting; it stays set across later calls, so a later load that
     * emits nothing no longer reports null.
     */
    private Setting setting;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View2 rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.errorHandler = errorHandler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadSetting() {
        // Upstream work runs on the io scheduler, which is the subscribeOn nearest the source; the
        // later mainThread subscribeOn does not move it, and observeOn brings callbacks back to
        // the main thread.
        mModel.getSetting().subscribeOn(Schedulers.io())//处理子线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//显示在主线程
                .subscribe(new ErrorHandleSubscriber<Setting>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Setting setting) {
                        SplashPresenter.this.setting = setting;
                        mRootView.returnSetting(setting);
                    }

                    @Override
                    public void onComplete() {
                        // Reports null only when no onNext has stored a Setting, so an empty
                        // result still reaches the view as null.
                        if (SplashPresenter.this.setting == null) {
                            mRootView.returnSetting(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // A failure reaches the view as a message instead of as a null Setting.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    public void showCachedSplash() {
        Splash splash = mModel.getCachedSplash();
        if (splash != null) {
            // The cached download URL is checked as a local file path, and only an existing file
            // is shown as the image.
            if (FileUtils.isFileExists(splash.getDownloadUrl())) {
                mRootView.showImage(splash.getDownloadUrl(), splash.getTitle(), splash.getOutUrl());
                // A non-positive duration falls back to 5: a duration of 0 shows 5, while a
                // duration of 3 shows 3.
                if (splash.getDuration() > 0) {
                    mRootView.showDuration(splash.getDuration());
                } else {
                    mRootView.showDuration(5);//default splash duration.
                }
            } else {
                // When the file is missing, the record is written back with its download id set to
                // 0 before the default countdown starts.
                splash.setDownloadid(0);
                DatabaseManager.getDatabase().getSplashDao().insertOrReplace(splash);
                mRootView.showDuration(5);
            }
        } else {
            mRootView.showDuration(5);//没有启动图，则直接显示时间
        }

    }

    public void loadSplashImage() {
        // Bound to the view lifecycle, so the subscription is disposed along with the view's
        // lifecycle.
        mModel.getSplash("d", 1).
                subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//显示在主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Splash>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Splash splash) {
                        if (splash != null) {
                            mRootView.showImage(splash.getFileUrl(), splash.getTitle(), splash.getOutUrl());
                            if (splash.getDuration() > 0) {
                                mRootView.showDuration(splash.getDuration());
                            } else {
                                mRootView.showDuration(5);//default splash duration.
                            }
                        } else {
                            mRootView.showDuration(5);//没有启动图，则直接显示时间
                        }
                    }

                    // Does not call super.onError, so the failure only turns into the 5-second
                    // fallback countdown.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.showDuration(5);
                    }
                });
    }

    public void loadSplashList() {
        mModel.getSplashResponse("d", 1).
                subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//显示在主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SplashResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull SplashResponse s) {
                        // The whole list from the response goes to showImage2 in one call.
                        mRootView.showImage2(s.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.showDuration(5);
                    }
                });
    }

    /**
     * 保存setting
     *
     * @param setting the user setting to be saved
     */
    public void saveSetting(Setting setting) {
        // No subscribeOn is applied here, so the save runs wherever the model's Completable
        // schedules it; errors go to the injected handler and success needs no view update.
        mModel.saveSetting(setting).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleCompletableObserver(errorHandler) {
            @Override
            public void onComplete() {

            }

        });
    }
}
