/*
 * Connects the voting screen to its model. It loads the vote list into the view, submits single
 * votes or batches of vote logs and shows the server's message on success. Batch submission
 * flattens the log list into indexed form-style keys before sending, and a failed response is
 * turned into an ApiException and sent through onError.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.text.TextUtils;

import com.lorberex.beautifultv.app.utils.ApiException;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Vote;
import com.lorberex.beautifultv.mvp.model.entity.VoteLogs;
import com.lorberex.beautifultv.mvp.model.entity.VoteResult;

import app.common.RouteNavigator;
import app.common.helper.RxSchedulerUtils;
import app.contract.VoteContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class VotePresenter extends SatisticsPresenter<VoteContract.Model, VoteContract.View2> {

    @Inject
    public VotePresenter(VoteContract.Model model, VoteContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passes the loaded vote list straight to the view, and failures go to the shared error
     * handler.
     */
    public void loadVotes(String id) {
        mModel.loadVotes(id)
                .compose(RxSchedulerUtils.schedule(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Vote>>(mErrorHandler) {
                    @Override
                    public void onNext(final List<Vote> votes) {
                        mRootView.setVotes(votes);
                    }
                });
    }

    /**
     * Shows the server message when the response succeeds. A failed response is wrapped in an
     * ApiException carrying its code and message and routed to onError, so it is reported like a
     * network error.
     */
    public void submitVote(String id) {
        mModel.getVoteNumber(id)
                .compose(RxSchedulerUtils.schedule(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                        } else {
                            onError(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    public void loadVoteResult(String id) {
        mModel.loadVoteResult(id)
                .compose(RxSchedulerUtils.schedule(mRootView))
                .subscribe(new ErrorHandleSubscriber<VoteResult>(mErrorHandler) {
                    @Override
                    public void onNext(final VoteResult votes) {

                    }
                });
    }

    /**
     * Flattens the logs into keys such as voteLogs[0].subjectId. For a two-item list where only
     * item 1 has an optionId, the map holds voteLogs[1].optionId and nothing for item 0's
     * optionId. Empty fields are left out, and an empty list sends an empty map.
     */
    public void submitVoteLogs(List<VoteLogs> voteLogs) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < voteLogs.size(); i++) {
            VoteLogs item = voteLogs.get(i);
            if (!TextUtils.isEmpty(item.subjectId)) {
                // The fixed locale keeps the index formatting independent of the device's locale.
                params.put(String.format(Locale.CHINA, "voteLogs[%d].subjectId", i), item.subjectId);
            }

            if (!TextUtils.isEmpty(item.optionTypeId)) {
                params.put(String.format(Locale.CHINA, "voteLogs[%d].optionTypeId", i), item.optionTypeId);
            }

            if (!TextUtils.isEmpty(item.optionId)) {
                params.put(String.format(Locale.CHINA, "voteLogs[%d].optionId", i), item.optionId);
            }

            if (!TextUtils.isEmpty(item.content)) {
                params.put(String.format(Locale.CHINA, "voteLogs[%d].content", i), item.content);
            }
        }

        mModel.submitVote(params).compose(RxSchedulerUtils.schedule(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                        } else {
                            // The error is reported first. Then, if the message contains the login
                            // keyword, the login screen is opened as well.
                            onError(new ApiException(response.getCode(), response.getMessage()));
                            if (response.getMessage() != null
                                    && response.getMessage().indexOf("登入") >= 0) {
                                RouteNavigator.openLogin();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
