/*
 * Links a remote push preference and a local settings store. getSettingByType sends postType to
 * MemberApi.changeAcceptClientPush and returns the raw BaseResponse. saveSetting inserts a Setting
 * through the database's setting DAO and returns a Completable. The database field is injected
 * after construction, so saveSetting works only once Dagger has finished injecting.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.jess.arms.mvp.BaseModel;

import app.api.MemberApi;
import app.contract.SettingContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;
    @Inject
    public AppDatabase database;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getSettingByType(int postType) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).changeAcceptClientPush(postType);
    }

    @Override
    public Completable saveSetting(Setting setting) {
        // The Completable signals only completion or an error and carries no row id.
        return database.getSettingDao().insert(setting);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
