/*
 * Backs a vote screen with four SubjectApi calls: listing votes for a subject log id, loading one
 * vote's result, the isVoted query, and posting a vote. The list and result calls pass through
 * ResponseTransformer.handleResult() to yield payload types. The isVoted query and the submission
 * return the raw BaseResponse, so the caller reads the envelope itself.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.SubjectApi;
import app.contract.VoteContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Vote;
import com.lorberex.beautifultv.mvp.model.entity.VoteResult;

import com.google.gson.Gson;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VoteModel extends NewsModel implements VoteContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public VoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VoteResult> loadVoteResult(String voteId) {
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getVoteResult(voteId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse<Integer>> getVoteNumber(String voteId) {
        // Despite the method name, this calls isVoted. The Integer inside the response is left for
        // the caller to interpret.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).isVoted(voteId);
    }

    @Override
    public Observable<List<Vote>> loadVotes(String subjectLogId) {
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getVoteList(subjectLogId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse> submitVote(Map<String, String> params) {
        // params is sent as given, with no checks here; its keys and values must match what
        // addVoteLog expects.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).addVoteLog(params);
    }
}
