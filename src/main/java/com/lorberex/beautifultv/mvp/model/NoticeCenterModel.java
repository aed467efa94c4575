package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;
import com.jess.arms.mvp.BaseModel;

import app.api.MessageApi;
import app.contract.MessageNoticeContract2;
import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.f.l_2;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for MessageNoticeContract2. Its only request loads the newest message notice.
 */
@a
public class NoticeCenterModel extends BaseModel implements MessageNoticeContract2.Model {
    @Inject
    public e_2 gson;
    @Inject
    public Application application;

    @Inject
    public NoticeCenterModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MessageNotice> loadMessageNotice() {
        return a.a(MessageApi.class).getNewMessageNotice()
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
