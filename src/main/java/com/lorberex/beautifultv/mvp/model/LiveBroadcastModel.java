package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.contract.EmptyContract;
import com.jess.arms.mvp.BaseModel;

import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.f.l_2;

import javax.inject.Inject;

/**
 * Backs EmptyContract and has no calls of its own. It only holds the injected gson and
 * application, which onDestroy releases.
 */
@a
public class LiveBroadcastModel extends BaseModel implements EmptyContract.Model {
    @Inject
    public e_2 gson;
    @Inject
    public Application application;

    @Inject
    public LiveBroadcastModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
