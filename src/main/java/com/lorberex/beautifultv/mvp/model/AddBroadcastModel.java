/*
 * Supplies the add-broadcast screen with two network calls built on the repository manager's
 * Retrofit services: saving a broadcast draft and uploading one image. Both results pass through
 * ResponseTransformer.handleResult, so subscribers receive the entity type rather than a response
 * wrapper. The Gson and Application fields are injected and released in onDestroy.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import app.api.ContentApi;
import app.api.LiveVodApi;
import app.common.helper.UploadBodyFactory;
import app.contract.BroadcastAddContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;
import com.lorberex.beautifultv.mvp.ui.activity.AddBroadcastActivity;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddBroadcastModel extends BaseModel implements BroadcastAddContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public AddBroadcastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Broadcast> addBroadcast(AddBroadcastActivity.BroadcastDraft draft) {
        // Without an id the broadcast is new; otherwise the existing one is updated.
        Observable<Broadcast> data;
        // TextUtils.isEmpty treats null and "" alike, so both take the add path; the update call
        // adds draft.id as an extra argument between headPic and definition.
        if (TextUtils.isEmpty(draft.id)) {
            data = mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                    .addBroadcast(draft.name, draft.content, draft.headPic, draft.definition, draft.screenType, draft.beginTime)
                    .compose(ResponseTransformer.handleResult());
        } else {
            data = mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                    .updateBroadcast(draft.name, draft.content, draft.headPic, draft.id, draft.definition, draft.screenType, draft.beginTime)
                    .compose(ResponseTransformer.handleResult());

        }
        return data;
    }


    @Override
    public Observable<UploadImage> uploadImage(String url, String imagePath, androidx.collection.ArrayMap<String, String> requestBodyParams) {
        // UploadBodyFactory combines the url, file path and extra params into request parts before
        // the ContentApi call.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class)
                .uploadImage(UploadBodyFactory.buildUploadPartsWithParams(url, imagePath, requestBodyParams))
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields after the base cleanup lets the objects they point to be
        // released along with this model.
        this.gson = null;
        this.application = null;
    }
}
