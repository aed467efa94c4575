package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.MemberApi;
import app.contract.UserSettingContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.f.l_2;

import io.reactivex.Observable;

import javax.inject.Inject;

@a
public class ChangePasswordModel extends BaseModel implements UserSettingContract.Model {

    @Inject
    public e_2 repositoryManager;
    @Inject
    public Application application;

    @Inject
    public ChangePasswordModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> changePassword(String oldPwd, String newPwd, String userId) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class)
                .updatePassword(oldPwd, newPwd, userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.repositoryManager = null;
        this.application = null;
    }
}
