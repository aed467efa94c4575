/*
 * Declares a vote view that receives the vote list, and a model that also inherits
 * ArticleListContract.Model. The model loads votes and results, submits a vote as a string map and
 * gets a count.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Vote;
import com.lorberex.beautifultv.mvp.model.entity.VoteResult;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface VoteContract {
    interface View2 extends IView {
        void setVotes(List<Vote> data);
    }

    interface Model extends ArticleListContract.Model {
        Observable<List<Vote>> loadVotes(String id);
        Observable<VoteResult> loadVoteResult(String id);
        Observable<BaseResponse> submitVote(Map<String, String> map);
        Observable<BaseResponse<Integer>> getVoteNumber(String id);
    }
}
