/*
 * Submits a user report: reportVideo forwards its arguments to MemberApi.submitFeedback and
 * returns the raw BaseResponse without unwrapping it.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.MemberApi;
import app.contract.ReportContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FeedbackModel extends BaseModel implements ReportContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The argument order changes on the way through: content and memberId go first and type goes
     * last, so a caller must not rely on the parameter order matching the service.
     */
    @Override
    public Observable<BaseResponse> reportVideo(int type, String content, String memberId) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).submitFeedback(content, memberId, type);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then Gson and Application are dropped, so the activity-scoped
        // model holds neither.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
