package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.LiveVodApi;
import app.contract.ImageTextContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.ImageText;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BaseModel;

import f.m.b.e_2;
import f.r.a.d.c.b;
import f.r.a.f.l_2;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Pages the image-text items of one live broadcast.
 */
@b
public class LiveDetailListModel extends BaseModel implements ImageTextContract.Model {
    @Inject
    public e_2 gson;
    @Inject
    public Application application;

    @Inject
    public LiveDetailListModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<ImageText>> loadImageTexts(String broadcastId, int currentPage, int pageSize, String broadcastTime, String page_num, String broadcastType) {
        // The arguments go through in the order given. page_num is a String sent in addition to
        // the int currentPage. handleResult() unwraps the response to TotalRows.
        return a.a(LiveVodApi.class).listLiveDetailItems(broadcastId, currentPage, pageSize, broadcastTime, page_num, broadcastType)
                .compose(ResponseTransformer.handleResult());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
