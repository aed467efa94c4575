/*
 * Presenter for an attachment flow. Images or a single file are uploaded first. submitAttachment
 * then sends the title, content, category, attachment id, video sign and user number together with
 * a file type. The file type is shared state: uploadFile overwrites it with the rotation read from
 * the chosen file, and submitAttachment sends whatever value it holds, which is 1 if uploadFile
 * was never called. Each request shows loading from subscription until it ends, is bound to the
 * view's lifecycle and reports errors through RxErrorHandler.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.collection.ArrayMap;

import com.lorberex.beautifultv.app.utils.ApiException;
import app.common.helper.UploadBodyFactory;
import app.common.helper.VideoMetadataUtils;
import app.contract.MultiUploadContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.UploadImageData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AttachmentUploadPresenter extends BasePresenter<MultiUploadContract.Model, MultiUploadContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader uploadService;
    @Inject
    public AppManager attachmentService;
    /**
     * Starts at 1 and is replaced only in uploadFile. Call uploadFile before submitAttachment if
     * the submitted value should reflect that file.
     */
    private int fileType = 1;

    @Inject
    public AttachmentUploadPresenter(MultiUploadContract.Model model, MultiUploadContract.View2 view) {
        super(model, view);
    }

    // 保存
    private void onSubmitStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onSubmitFinish() throws Exception {
        mRootView.hideLoading();
    }

    public void submitAttachment(String title, String content, String categoryId, String attachId, String videoSign, String userNo) {
        // fileType is read when this call builds the request, so a later uploadFile does not
        // change a request already started.
        mModel.submitUploadInfo(title, content, categoryId, attachId, videoSign, userNo, fileType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubmitStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onSubmitFinish)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A failed server response becomes an ApiException routed through onError,
                        // so the view's success() runs only when isSuccess is true.
                        if (response.isSuccess()) {
                            mRootView.success();
                        } else {
                            onError(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void onUploadListStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onUploadListFinish() throws Exception {
        mRootView.hideLoading();
    }

    // 添加文件
    public void uploadImages(List<String> filePaths) {
        // Form fields sent with the image upload, all as strings, alongside the files under the
        // "imgFile" part name.
        Map<String, String> map = new HashMap<>();
        map.put("imageType", "1");
        map.put("isSaveLog", "1");
        map.put("isApp", "1");
        map.put("needWater", "false");
        map.put("thumb", "false");
        map.put("deptId", "YOUR_DEPT_ID");
        map.put("platformId", "YOUR_PLATFORM_ID");
        // Results arrive as a List of UploadImageData handed to uploadImageSuccess. On error, the
        // progress display is hidden after the handler has reported the failure.
        mModel.uploadImages(filePaths, "imgFile", map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onUploadListStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onUploadListFinish)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<UploadImageData>>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideProgress();
                    }

                    @Override
                    public void onNext(List<UploadImageData> list) {
                        mRootView.uploadImageSuccess(list);
                    }
                });
    }

    private void onFileStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onFileFinish() throws Exception {
        mRootView.hideLoading();
    }

    public void uploadFile(String filePath) {
        // Reads the rotation synchronously on the calling thread before the upload starts, and
        // keeps it for the next submitAttachment.
        fileType = VideoMetadataUtils.getVideoRotation(filePath);

        // The file is wrapped into request parts under the name "upfile" with an empty parameter
        // map.
        mModel.uploadFiles(UploadBodyFactory.buildUploadPartsWithParams(filePath, "upfile", new ArrayMap<>()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onFileStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFileFinish)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // On success, the response's string data is passed to uploadSuccess.
                        // Otherwise the code and message become an ApiException routed through
                        // onError, which also hides the progress display.
                        if (response.isSuccess()) {
                            mRootView.uploadSuccess(response.getData());
                        } else {
                            onError(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideProgress();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.attachmentService = null;
        this.uploadService = null;
        this.application = null;
    }
}
