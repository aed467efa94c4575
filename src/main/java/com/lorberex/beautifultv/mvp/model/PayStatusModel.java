package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import app.contract.BlankContract;
import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.f.l_2;

import javax.inject.Inject;

/**
 * Model for BlankContract. It declares no requests, only injected fields that are cleared at
 * teardown.
 */
@a
public class PayStatusModel extends BaseModel implements BlankContract.Model {
    @Inject
    public e_2 gson;
    @Inject
    public Application application;

    @Inject
    public PayStatusModel(l_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
