/*
 * Wraps three upload-related requests for a multi-file screen: several images through ContentApi,
 * prebuilt file parts through LiveVodApi, and a metadata record for a video. Only uploadImages is
 * unwrapped by ResponseTransformer, into a list of UploadImageData. The other two return
 * BaseResponse envelopes for the caller to inspect.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.LiveVodApi;
import app.api.ContentApi;
import app.common.helper.UploadBodyFactory;
import app.contract.MultiUploadContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.UploadImageData;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

@ActivityScope
public class AttachmentUploadModel extends BaseModel implements MultiUploadContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public AttachmentUploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<UploadImageData>> uploadImages(List<String> filePaths, String partName, Map<String, String> params) {
        // UploadBodyFactory turns each path in filePaths into a part named partName; params travel
        // as a separate map argument next to the parts.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class)
                .uploadImages(params, UploadBodyFactory.buildPartsFromFiles(filePaths, partName))
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse<String>> uploadFiles(@Part List<MultipartBody.Part> fileParts) {
        // Passes the given parts straight through, so the caller is responsible for building them,
        // including part names and media types.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .uploadVodFile(fileParts);
    }

    @Override
    public Observable<BaseResponse> submitUploadInfo(String opType, String title, String introduce, String coverAddr, String videoAddr, String fileId, int fileSize) {
        // Forwards every metadata argument unchanged and in the same order to uploadVodVideoInfo,
        // with fileSize as an int.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .uploadVodVideoInfo(opType, title, introduce, coverAddr, videoAddr, fileId, fileSize);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
