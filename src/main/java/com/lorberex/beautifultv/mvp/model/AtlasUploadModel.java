/*
 * Provides two requests for the upload screen: sending one image as multipart parts built by
 * UploadBodyFactory, and saving an article atlas by id. Only the image upload is unwrapped by
 * ResponseTransformer. getUploadInfo hands back the raw BaseResponse, so its caller reads status
 * and data itself.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.ContentApi;
import app.api.LiveVodApi;
import app.common.helper.UploadBodyFactory;
import app.contract.UploadContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AtlasUploadModel extends BaseModel implements UploadContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public AtlasUploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UploadImage> uploadImage(String url, String imagePath, androidx.collection.ArrayMap<String, String> requestBodyParams) {
        // The url, file path and extra params are merged into request parts by UploadBodyFactory
        // before ContentApi sends them.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class)
                .uploadImage(UploadBodyFactory.buildUploadPartsWithParams(url, imagePath, requestBodyParams))
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse> getUploadInfo(String atlasId) {
        // Sends atlasId to saveArticleAtlas and returns the response envelope unchanged, with no
        // transformer.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .saveArticleAtlas(atlasId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
