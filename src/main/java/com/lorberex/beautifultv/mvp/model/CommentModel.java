/*
 * Lists and posts comments for a content item through ContentApi, with one instance per fragment
 * scope. Both calls are unwrapped by ResponseTransformer: listing yields a TotalRows of Comment
 * for one page, and posting yields an addComment result.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import app.api.ContentApi;
import app.contract.CommentContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.addComment;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CommentModel extends BaseModel implements CommentContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public CommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<Comment>> listComments(String contentId, int pageNo, int pageSize, String userId, String orderBy) {
        // The request sends this local customerId, not the userId parameter.
        String customerId = "";
        TextUtils.isEmpty(userId);
        // Only contentId, pageNo, pageSize and orderBy come from the caller; the other arguments
        // are constants: sort direction "asc", two zeros, an empty string and "ID_EMPTY" twice.
        // For page 2 of size 20, pageNo=2 and pageSize=20 pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class)
                .getCommentList(contentId, pageNo, pageSize, customerId, "asc", 0, 0,"", "ID_EMPTY", "ID_EMPTY", orderBy)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<addComment> postComment(String contentId, String content, String accountId, int score, String sourceId) {
        // All five arguments are forwarded in order; score goes as an int and sourceId as given.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class)
                .addComment(contentId, content, accountId, score, sourceId)
                .compose(ResponseTransformer.handleResult());
    }
}
