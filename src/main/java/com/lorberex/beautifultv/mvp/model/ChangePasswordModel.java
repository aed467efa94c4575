/*
 * Sends a password change for one user through MemberApi for an activity-scoped settings screen.
 * The old and new passwords and the user id go out as given, and the raw BaseResponse is returned
 * without a transformer.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.MemberApi;
import app.contract.UserSettingContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordModel extends BaseModel implements UserSettingContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public ChangePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> changePassword(String oldPwd, String newPwd, String userId) {
        // No local check on empty or identical passwords is made; whatever the caller passes is
        // forwarded, and the server's reply decides the result.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class)
                .updatePassword(oldPwd, newPwd, userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
