/*
 * Lists the user's uploaded videos page by page through LiveVodApi and unwraps each response into
 * a TotalRows of UploadFile, keeping no state between calls, so the caller tracks the page to
 * request next; Gson and Application are released in onDestroy.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.UploadFile;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.LiveVodApi;
import app.contract.UploadFileContract;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyUploadModel extends BaseModel implements UploadFileContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public MyUploadModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<TotalRows<UploadFile>> loadUploadFiles(int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded unchanged, and the compose step replaces the envelope
        // with its TotalRows payload.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listUserUploadVideos(pageNo, pageSize)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
