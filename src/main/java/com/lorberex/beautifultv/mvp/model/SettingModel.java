package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.jess.arms.mvp.BaseModel;

import app.api.MemberApi;
import app.contract.SettingContract;
import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.f.l_2;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for SettingContract. It makes one server call and a local save of a Setting.
 */
@a
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    public e_2 gson;
    @Inject
    public Application application;
    @Inject
    public AppDatabase database;

    @Inject
    public SettingModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getSettingByType(int postType) {
        return a.a(MemberApi.class).changeAcceptClientPush(postType);
    }

    @Override
    public Completable saveSetting(Setting setting) {
        return database.getResultDao().save(setting);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
