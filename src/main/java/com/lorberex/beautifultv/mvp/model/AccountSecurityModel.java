package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.contract.BaseContract;
import com.jess.arms.mvp.BaseModel;

import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.f.l_2;

import javax.inject.Inject;

@a
public class AccountSecurityModel extends BaseModel implements BaseContract.Model {

    @Inject
    public e_2 repositoryManager;
    @Inject
    public Application application;

    @Inject
    public AccountSecurityModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.repositoryManager = null;
        this.application = null;
    }
}
