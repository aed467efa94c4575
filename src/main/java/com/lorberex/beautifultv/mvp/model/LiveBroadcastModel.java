/*
 * Makes no requests of its own; it only fills EmptyContract.Model for an activity-scoped screen
 * and holds an injected Gson and Application.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.contract.EmptyContract;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class LiveBroadcastModel extends BaseModel implements EmptyContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public LiveBroadcastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clearing both after super.onDestroy() leaves the model with no Application reference.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
