/*
 * Serves the broadcast detail screen with five requests: saving broadcast fields, uploading a
 * cover image, loading a live room, and starting or stopping a live session. Saving, uploading and
 * loading are unwrapped by ResponseTransformer into Broadcast or UploadImage, while start and stop
 * return the raw BaseResponse. Each call obtains its Retrofit service from the repository manager
 * at the moment it is made.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.ContentApi;
import app.api.LiveVodApi;
import app.common.helper.UploadBodyFactory;
import app.contract.BroadcastDetailContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BroadcastHomeModel extends BaseModel implements BroadcastDetailContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public BroadcastHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Broadcast> createBroadcast(String name, String content, String headPic, String id, int definition, int screenType, String beginTime) {
        // Always uses the updateBroadcast endpoint with the given id, unlike AddBroadcastModel,
        // which chooses between add and update depending on whether the id is empty.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .updateBroadcast(name, content, headPic, id, definition, screenType, beginTime)
                .compose(ResponseTransformer.handleResult());
    }


    @Override
    public Observable<UploadImage> uploadImage(String url, String imagePath, androidx.collection.ArrayMap<String, String> requestBodyParams) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class)
                .uploadImage(UploadBodyFactory.buildUploadPartsWithParams(url, imagePath, requestBodyParams))
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Broadcast> getBroadcastDetail(String broadcaseId) {
        // Looks up the room by broadcaseId and unwraps the response to a Broadcast.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .getLiveRoom(broadcaseId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse> startBroadcast(String broadcastId) {
        // Start and stop send only the broadcast id and return the envelope, so the caller must
        // read success from the BaseResponse.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .beginLive(broadcastId);
    }

    @Override
    public Observable<BaseResponse> stopBroadcast(String broadcastId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .endLive(broadcastId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
