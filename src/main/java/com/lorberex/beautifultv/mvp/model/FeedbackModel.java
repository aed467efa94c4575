package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.MemberApi;
import app.contract.ReportContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.f.l_2;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Submits a video report. The single call returns the raw BaseResponse without unwrapping.
 */
@a
public class FeedbackModel extends BaseModel implements ReportContract.Model {
    @Inject
    public e_2 gson;
    @Inject
    public Application application;

    @Inject
    public FeedbackModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> reportVideo(int type, String content, String memberId) {
        return a.a(MemberApi.class).submitFeedback(content, memberId, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
