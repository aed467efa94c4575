/*
 * Presenter for the add-broadcast screen. It sends a broadcast draft to the model and hands the
 * saved broadcast back to the view, and it uploads a chosen image whose stored path is written
 * into the view. While a save runs, the view shows loading and its save control is disabled, so a
 * second tap cannot start a duplicate save; both are undone however the request ends. Each
 * subscription is tied to the view's lifecycle and reports failures through the injected
 * RxErrorHandler.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.collection.ArrayMap;

import app.common.helper.RxSchedulerUtils;
import app.contract.BroadcastAddContract;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;
import com.lorberex.beautifultv.mvp.ui.activity.AddBroadcastActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class AddBroadcastPresenter extends BasePresenter<BroadcastAddContract.Model, BroadcastAddContract.PermissionHost> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader uploadService;
    @Inject
    public AppManager broadcastService;

    @Inject
    public AddBroadcastPresenter(BroadcastAddContract.Model model, BroadcastAddContract.PermissionHost permissionHost) {
        super(model, permissionHost);
    }

    /**
     * Runs on the main thread at subscription time, because a subscribeOn(mainThread) is placed
     * after it in the chain, so touching the view here is allowed.
     */
    private void onSaveStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
        mRootView.getSave().setEnabled(false);
    }

    /**
     * Called by doFinally after success, error or disposal, so the save control is re-enabled on
     * every outcome, not only on success.
     */
    private void onSaveFinish() throws Exception {
        mRootView.hideLoading();
        mRootView.getSave().setEnabled(true);
    }

    // 保存
    public void saveBroadcast(AddBroadcastActivity.BroadcastDraft broadcast) {
        // The first subscribeOn moves the model request onto the io scheduler. The second one
        // decides where doOnSubscribe runs. observeOn brings the result back to the main thread
        // before setBroadcast touches the view.
        mModel.addBroadcast(broadcast)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSaveStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onSaveFinish)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Broadcast>(errorHandler) {
                    @Override
                    public void onNext(Broadcast broadcast) {
                        mRootView.setBroadcast(broadcast);
                    }
                });
    }

    // 上传头像
    public void uploadHeadPic(String path) {
        // Upload options are all strings and are passed through to the model unchanged, together
        // with the file path and the part name "img".
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("imageType", "1");
        params.put("needWater", "false");
        params.put("thumb", "false");
        Timber.e(path);
        mModel.uploadImage(path, "img", params)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<UploadImage>(errorHandler) {
                    @Override
                    public void onNext(UploadImage uploadImage) {
                        // Only the original image's file path is used; the view receives it
                        // through setHeadPic1.
                        mRootView.setHeadPic1(uploadImage.getOriginal().getFilePath());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.broadcastService = null;
        this.uploadService = null;
        this.application = null;
    }
}
