/*
 * Drives a video upload screen with two requests: uploadFile sends a local file as a multipart
 * part named "upfile" and hands the returned string to the view, and submitVideo posts the title,
 * video and image URLs, source and channel. Both run on an IO thread, show the view's loading
 * indicator on subscribe and hide it when finished, and are bound to the view's lifecycle. A
 * response whose success flag is false becomes an ApiException routed through the shared
 * RxErrorHandler, like a network failure.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ApiException;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.UploadBodyFactory;
import app.common.helper.VideoMetadataUtils;
import app.contract.VideoUploadContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class VideoUploadPresenter extends BasePresenter<VideoUploadContract.Model, VideoUploadContract.View2> {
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
    private int fileType = 1;

    @Inject
    public VideoUploadPresenter(VideoUploadContract.Model model, VideoUploadContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Called by doOnSubscribe; the later subscribeOn(mainThread) decides where that callback runs,
     * so the indicator is shown on the main thread while the request itself is subscribed on
     * Schedulers.io().
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called by doFinally after completion, error or disposal, so the indicator is hidden on every
     * exit path, including a lifecycle disposal.
     */
    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    public void submitVideo(String title, String videoUrl, String imageUrl, String uploadFrom, int channelId) {

        // The subscribeOn nearest the source decides the request's thread, and results arrive on
        // the main thread.
        mModel.submitUploadInfo(title, videoUrl, imageUrl, uploadFrom, channelId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // On success the stored entry under key "MyUploadArticle2" is deleted
                        // before the view is told.
                        if (response.isSuccess()) {
                            database.getResultDao().deleteByKey("MyUploadArticle2");
                            mRootView.success();
                        } else {
                            // The server's code and message travel in the ApiException, so the
                            // handler reports them.
                            onError(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the presenter then stops holding the Application, handler
        // and loaders.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void uploadFile(String audioFilePath) {
        fileType = VideoMetadataUtils.getVideoRotation(audioFilePath);
        final androidx.collection.ArrayMap<String, String> textTypeMap = new androidx.collection.ArrayMap<>();
        // The multipart body is built on the calling thread before subscription, with an empty map
        // of text fields.
        mModel.uploadFiles(UploadBodyFactory.buildUploadPartsWithParams(audioFilePath, "upfile", textTypeMap))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUploadLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUploadLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.uploadSuccess(response.getData());
                        } else {
                            onError(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError reports the failure to the RxErrorHandler; hideProgress is
                        // called in addition to the loading indicator hidden by doFinally.
                        super.onError(t);
                        mRootView.hideProgress();
                    }
                });
    }

    /**
     * Same show and hide pair as above, used by the upload request.
     */
    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }
}
