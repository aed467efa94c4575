/*
 * Loads one page of videos for a list fragment. It calls LiveVodApi.listVodVideos and maps the
 * response to a TotalRows of VodVideo through ResponseTransformer.handleResult(). The Observable
 * is returned without subscribing, so the caller chooses threads and when the request starts.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.LiveVodApi;
import app.contract.VodVideoListContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class VodPackContentListModel extends BaseModel implements VodVideoListContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public VodPackContentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<TotalRows<VodVideo>> loadVodVideos(int currentPageNumber, int pageSize, String searchKey, String channelId, String sortField, String sortType, String playType) {
        // searchKey and channelId swap places here because the API takes channelId first. The
        // fixed "isApp" string fills the slot after sortType. Keep the arguments matched by
        // meaning, not by position, when editing.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listVodVideos(currentPageNumber, pageSize, channelId, searchKey, sortField, sortType, "isApp", playType)
                .compose(ResponseTransformer.handleResult());
    }
}
