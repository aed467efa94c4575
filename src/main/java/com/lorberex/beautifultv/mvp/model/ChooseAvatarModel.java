/*
 * Fetches the available head-image URLs from MemberApi for an activity-scoped avatar picker,
 * unwrapped by ResponseTransformer into a list of strings.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.MemberApi;
import app.contract.AvatarListContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseAvatarModel extends BaseModel implements AvatarListContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public ChooseAvatarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<List<String>> getAvatarUrls() {
        // The request carries no user or paging data, so each call asks for the same list.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class)
                .listHeadImages()
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the base model has cleaned up.
        this.gson = null;
        this.application = null;
    }
}
