/*
 * Gives the pay-status screen a BaseModel built on the repository manager, so the contract's Model
 * slot is filled even though this class makes no request.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import app.contract.PayStatusContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * Model for PayStatusContract. It declares no requests, only injected fields that are cleared at
 * teardown.
 */
@ActivityScope
public class PayStatusModel extends BaseModel implements PayStatusContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public PayStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * BaseModel teardown runs first; then the injected Gson and Application references are set to
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
