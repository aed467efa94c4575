/*
 * Combines a local read and two remote reads for the personal-centre fragment: a count from
 * AppDatabase, the member record from MemberApi and the newest notice from MessageApi. Both remote
 * calls are unwrapped by ResponseTransformer.handleResult. The count comes back as a Single, which
 * emits one value or an error.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.jess.arms.mvp.BaseModel;

import app.api.MemberApi;
import app.api.MessageApi;
import app.contract.PersonalContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

@FragmentScope
public class PersonalCenterModel extends BaseModel implements PersonalContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;
    @Inject
    public AppDatabase database;

    @Inject
    public PersonalCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Single<Integer> getUnreadMessageCount() {
        // Returns whatever count2() of the video-history DAO emits. The database field is injected
        // after construction, so this must not be called from the constructor.
        return database.getVideoHistoryDao().count2();
    }

    @Override
    public Observable<User> loadUser(String mobile) {
        // The first two arguments are fixed string constants shared with RegisterModel and
        // RebindNumberModel; here the third argument is the caller's mobile.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).getMemberInfo("0a9005612e53dd99a6dc2176f585fc25", "ef0aba4240a668bc5723c8f81157e611", mobile).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<MessageNotice> loadMessageNotice() {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getNewMessageNotice()
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
