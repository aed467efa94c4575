/*
 * Presenter for a broadcast's detail screen. It loads the broadcast, uploads a new head picture,
 * reacts to the broadcast's state and stops a running broadcast. checkBroadcastState uses the
 * state code to decide whether to open the broadcast dialog, resubmit the broadcast with a freshly
 * uploaded image, or only show a message. Results that other parts of the app need, a re-created
 * or a closed broadcast, are posted on the default EventBus instead of being given to this view.
 * Requests are bound to the view's lifecycle, and errors go to the injected RxErrorHandler.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import app.common.helper.RxSchedulerUtils;
import app.contract.BroadcastDetailContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class BroadcastHomePresenter extends BasePresenter<BroadcastDetailContract.Model, BroadcastDetailContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader uploadService;
    @Inject
    public AppManager broadcastService;

    @Inject
    public BroadcastHomePresenter(BroadcastDetailContract.Model model, BroadcastDetailContract.View2 view) {
        super(model, view);
    }

    /**
     * Used inside flatMap. It writes the uploaded image's original file path into the broadcast as
     * its head picture, then creates the broadcast from its fields, so the picture sent is the new
     * upload. The broadcast object passed in is itself changed, so the caller sees the new path
     * too.
     */
    private ObservableSource<Broadcast> uploadBroadcastImage(Broadcast broadcast, UploadImage up) throws Exception {
        broadcast.setHeadPic1(up.getOriginal().getFilePath());
        return mModel.createBroadcast(broadcast.getName(), broadcast.getContent(), broadcast.getHeadPic1(), broadcast.getId(), broadcast.getVideoType(),
                broadcast.getScreenType(), broadcast.getBeginTime());
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onLoadFinish() throws Exception {
        mRootView.hideLoading();
    }

    private void onCloseStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onCloseFinish() throws Exception {
        mRootView.hideLoading();
    }

    public void checkBroadcastState(Uri uri, Broadcast broadcast) {
        // For example, state 3 opens the dialog when a room id is present and shows a message when
        // it is empty. State 1 or 2 shows the review message and resubmits only if uri is
        // non-null. Any other state, such as 0, only shows the not-reviewed message.
        switch (broadcast.getState()) {
            case 3:// 直播已开启
                // TextUtils.isEmpty treats both null and an empty room id as missing, so either
                // case prevents the dialog.
                if (TextUtils.isEmpty(broadcast.getTvRoom().getRoomId())) {
                    mRootView.showMessage("直播房间不存在！");
                } else {
                    mRootView.showBroadcastDialog();
                }
                break;
            case 1:
            case 2:
                mRootView.showMessage("直播审核中");
                // 重新上传一张图片 开启直播
                if (uri != null) {
                    ArrayMap<String, String> params = new ArrayMap<>();
                    params.put("imageType", "1");
                    params.put("needWater", "false");
                    params.put("thumb", "false");
                    // The image upload and the create call run as one chain: flatMap starts
                    // createBroadcast only after the upload emits, and a failure in either step
                    // goes to the single error handler.
                    mModel.uploadImage(uri.getPath(), "img", params)
                            .flatMap(uploadImage -> uploadBroadcastImage(broadcast, uploadImage))
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(this::onLoadStart)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(this::onLoadFinish)
                            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                            .subscribe(new ErrorHandleSubscriber<Broadcast>(errorHandler) {
                                @Override
                                public void onNext(Broadcast broadcast1) {
                                    // The re-created broadcast is posted on EventBus so
                                    // subscribers elsewhere can react; this view is not updated
                                    // directly.
                                    EventBus.getDefault().post(broadcast1);
                                }
                            });
                }
                break;
            default:
                mRootView.showMessage("未审核");
                break;
        }
    }

    public void closeBroadcast(Broadcast broadcast) {
        // Stops the broadcast by its room's live id. Loading is shown from subscription until the
        // request ends.
        mModel.stopBroadcast(broadcast.getTvRoom().getLiveId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onCloseStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onCloseFinish)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(ResponseTransformer.handleResultNoData())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // On success, the broadcast passed in, not the response, is posted on
                            // EventBus. If a response reaching onNext is not successful, only its
                            // message is shown.
                            EventBus.getDefault().post(broadcast);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    // 加载详情
    public void loadBroadcast(String broadcastId) {
        // The result goes to setUpView; scheduling and view binding come from
        // RxSchedulerUtils.applySchedulers.
        mModel.getBroadcastDetail(broadcastId)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Broadcast>(errorHandler) {
                    @Override
                    public void onNext(Broadcast broadcast) {
                        mRootView.setUpView(broadcast);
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

    // 上传头像
    public void uploadHeadPic(String path) {
        // Uses the same upload options as the resubmission path, but only gives the stored
        // original path to the view through setHeadPic1; no broadcast is created.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("imageType", "1");
        params.put("needWater", "false");
        params.put("thumb", "false");
        mModel.uploadImage(path, "img", params)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<UploadImage>(errorHandler) {
                    @Override
                    public void onNext(UploadImage uploadImage) {
                        mRootView.setHeadPic1(uploadImage.getOriginal().getFilePath());
                    }
                });
    }
}
