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

import f.m.b.e_2;
import f.r.a.d.c.b;
import f.r.a.f.l_2;

import io.reactivex.Observable;

import javax.inject.Inject;

@b
public class CommentModel extends BaseModel implements CommentContract.Model {

    @Inject
    public e_2 repositoryManager;
    @Inject
    public Application application;

    @Inject
    public CommentModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<Comment>> listComments(String contentId, int pageNo, int pageSize, String userId, String orderBy) {
        String customerId = "";
        TextUtils.isEmpty(userId);
        // Sort direction is fixed to "asc", and the caller's orderBy goes last. The remaining
        // literals are sent as they stand.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class)
                .getCommentList(contentId, pageNo, pageSize, customerId, "asc", 0, 0,"", "ID_EMPTY", "ID_EMPTY", orderBy)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.repositoryManager = null;
        this.application = null;
    }


    @Override
    public Observable<addComment> postComment(String contentId, String content, String accountId, int score, String sourceId) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class)
                .addComment(contentId, content, accountId, score, sourceId)
                .compose(ResponseTransformer.handleResult());
    }
}
