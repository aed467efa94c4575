/*
 * Fetches the latest message notice for a fragment-scoped tab screen. getMessageNotice builds one
 * MessageApi request and unwraps it to a MessageNotice with handleResult. onDestroy releases the
 * injected Gson and Application after the superclass cleanup.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import app.api.MessageApi;
import app.contract.MessageNoticeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewsTabsModel extends StatisModel implements MessageNoticeContract.Model{

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public NewsTabsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MessageNotice> getMessageNotice() {
        // Nothing is sent until the presenter subscribes, and the envelope is stripped before
        // onNext.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getNewMessageNotice().compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
