/*
 * Presenter for atlas uploading, with two independent flows. uploadPhoto sends one image file and
 * hands the upload result to the view. uploadAtlas serializes the assembled atlas with Gson and
 * submits it as JSON. Both flows show loading while running and hide it on any outcome, are bound
 * to the view's lifecycle and report errors through RxErrorHandler. A submitted atlas also clears
 * a stored entry in the local database once the server answers.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.collection.ArrayMap;

import com.lorberex.beautifultv.app.utils.ApiException;
import com.lorberex.beautifultv.db.AppDatabase;
import app.contract.UploadContract;
import com.lorberex.beautifultv.mvp.model.entity.AtlasUpload;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;
import com.google.gson.Gson;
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

@ActivityScope
public class AtlasUploadPresenter extends BasePresenter<UploadContract.Model, UploadContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader uploadService;
    @Inject
    public AppManager atlasService;
    @Inject
    public Gson atlasMapper;
    @Inject public AppDatabase database;

    @Inject
    public AtlasUploadPresenter(UploadContract.Model model, UploadContract.View2 permissionHost) {
        super(model, permissionHost);
    }

    private void onUploadStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onUploadFinish() throws Exception {
        mRootView.hideLoading();
    }

    // 上传
    public void uploadAtlas(AtlasUpload upload) {
        // The whole AtlasUpload object is serialized, so every field Gson maps from it goes into
        // the request body.
        String json = atlasMapper.toJson(upload);
        // subscribeOn(io) runs the request off the main thread. The later subscribeOn(mainThread)
        // makes onUploadStart run on the main thread. observeOn returns the response to the main
        // thread.
        mModel.getUploadInfo(json)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onUploadStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onUploadFinish)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The stored entry under this key is deleted as soon as any response
                        // arrives, whether or not the server reports success; a transport error
                        // never reaches this line.
                        database.getResultDao().deleteByKey("MyUploadArticle1");
                        if (response.isSuccess()) {
                            mRootView.success();
                        } else {
                            // A response the server marks as failed becomes an ApiException
                            // carrying its code and message and is routed through onError. It is
                            // then reported like a transport failure, and success() is not called.
                            onError(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void onPhotoStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onPhotoFinish() throws Exception {
        mRootView.hideLoading();
    }

    // 上传一张图片
    public void uploadPhoto(String path) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("imageType", "1");
        params.put("needWater", "false");
        params.put("thumb", "false");
        // Uses the same upload options and part name as the other image uploads; the result goes
        // whole to uploadSuccess.
        mModel.uploadImage(path, "img", params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onPhotoStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onPhotoFinish)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UploadImage>(errorHandler) {
                    @Override
                    public void onNext(UploadImage uploadImage) {
                        mRootView.uploadSuccess(uploadImage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the error handler reports the failure, the view's progress display
                        // is also hidden; doFinally still hides the loading indicator separately.
                        super.onError(t);
                        mRootView.hideProgress();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.atlasService = null;
        this.uploadService = null;
        this.application = null;
        this.atlasMapper = null;
    }
}
