/*
 * Sends a video's files and details to LiveVodApi. uploadFiles posts multipart parts and returns
 * the server's BaseResponse<String>. submitUploadInfo saves the title, source, first frame, tags
 * and duration. Neither call goes through ResponseTransformer, so the caller checks each
 * BaseResponse.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import app.api.LiveVodApi;
import app.contract.VideoUploadContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

@ActivityScope
public class VideoUploadModel extends BaseModel implements VideoUploadContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public VideoUploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitUploadInfo(String title, String src, String firstFrame, String tags, int recordDuration) {
        // The five values go through in order, with recordDuration kept as an int.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .saveArticleVideo( title,  src,  firstFrame,  tags,  recordDuration);
    }

    @Override
    public Observable<BaseResponse<String>> uploadFiles(@Part List<MultipartBody.Part> parts) {
        // Each part is sent as given, so building the parts is the caller's job.
        return mRepositoryManager
                .obtainRetrofitService(LiveVodApi.class)
                .uploadVodFile(parts);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
