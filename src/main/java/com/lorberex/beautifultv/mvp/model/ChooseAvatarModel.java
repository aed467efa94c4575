package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.MemberApi;
import app.contract.AvatarListContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.jess.arms.mvp.BaseModel;

import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.f.l_2;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@a
public class ChooseAvatarModel extends BaseModel implements AvatarListContract.Model {

    @Inject
    public e_2 repositoryManager;
    @Inject
    public Application application;

    @Inject
    public ChooseAvatarModel(l_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<List<String>> getAvatarUrls() {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class)
                .listHeadImages()
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.repositoryManager = null;
        this.application = null;
    }
}
