/*
 * Holds the injected Gson and Application for the account-security screen and makes no requests of
 * its own. One instance lives per activity scope, and onDestroy drops both references after the
 * base cleanup.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.contract.AccountSecurityContract;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class AccountSecurityModel extends BaseModel implements AccountSecurityContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public AccountSecurityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
