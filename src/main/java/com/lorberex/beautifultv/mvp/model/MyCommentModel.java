/*
 * Fetches the current user's comments one page at a time from ContentApi and unwraps each response
 * into a TotalRows of MyComment, keeping no state between calls, so the caller decides which page
 * to request next.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.MyComment;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.ContentApi;
import app.contract.MyCommentContract;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyCommentModel extends BaseModel implements MyCommentContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public MyCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<MyComment>> loadMyComments(int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded unchanged; for example, page 2 with size 20 is sent
        // exactly as 2 and 20.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getMyComments(pageNo, pageSize)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
