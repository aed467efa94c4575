/*
 * Serves the private-message fragment through MessageApi: pages of messages are fetched and
 * unwrapped into TotalRows, while sending a message and marking one read return the raw
 * BaseResponse for the caller to check, and Gson and Application are cleared in onDestroy.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.PrivateMessage;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.MessageApi;
import app.contract.PrivateMessageContract;
import com.jess.arms.di.scope.FragmentScope;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MessageModel extends BaseModel implements PrivateMessageContract.Model {
    @Inject public Gson gson;
    @Inject public Application application;

    @Inject
    public MessageModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<TotalRows<PrivateMessage>> loadPrivateMessages(int pageNo, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getPrivateMessages(pageNo, pageSize)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> sendPrivateMessage(String userId, String content) {
        // The first two arguments are passed as 0 on every call; only the recipient id and the
        // text vary.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendMessage(0, 0,
                userId, content);
    }

    @Override
    public Observable<BaseResponse> setReadState(String msgId) {
        // msgId is forwarded as is and the response is not unwrapped, so the caller inspects the
        // returned BaseResponse for success.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).updateMessage(msgId);
    }
}
