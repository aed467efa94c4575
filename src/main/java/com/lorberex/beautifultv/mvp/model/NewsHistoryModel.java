/*
 * Keeps viewing history in one of two stores chosen by login state: a logged-in user's history is
 * listed and deleted through MemberApi, while a guest's lives in the local AppDatabase. Both
 * branches return the same Observable types, so the presenter need not know which store answered.
 * The login check runs on each call, so logging in or out between calls switches the store.
 */
package com.lorberex.beautifultv.mvp.model;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Selections;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.MemberApi;
import app.contract.VideoHistoryContract;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewsHistoryModel extends BaseModel implements VideoHistoryContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public UserManageObserver userManager;
    @Inject
    public AppDatabase database;

    @Inject
    public NewsHistoryModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<TotalRows<VideoHistory>> listVideoHistory(int pageNo, int pageSize) {
        // isLogin is read when the method is called, so the returned Observable stays bound to the
        // store chosen then, even if login state changes before subscription.
        if (userManager.isLogin()) {
            return mRepositoryManager.obtainRetrofitService(MemberApi.class).listVideoHistory(pageNo, pageSize)
                    .compose(ResponseTransformer.handleResult());
        }
        // The local path ignores pageNo and pageSize and wraps all recent rows as one page with
        // total equal to the row count; five stored rows give total 5 and five rows.
        return database.getVideoHistoryDao().getRecent().toObservable()
                .map(videoHistories -> {
                    TotalRows<VideoHistory> totalRows = new TotalRows<>();
                    totalRows.setTotal(videoHistories.size());
                    totalRows.setRows(new ArrayList<>(videoHistories));
                    return totalRows;
                });
    }

    @Override
    public Observable<Integer> deleteVideoHistory(VideoHistory... histories) {
        if (userManager.isLogin()) {
            List<Selections> ids = new ArrayList<>();
            for (int i = 0; i < histories.length; i++) {
                // Only each history's id is sent, one Selections per history, in argument order.
                ids.add(new Selections(histories[i].id));
            }
            Type type = new TypeToken<ArrayList<Selections>>() {
            }.getType();
            String json = gson.toJson(ids, type);
            return mRepositoryManager.obtainRetrofitService(MemberApi.class).deleteVideoHistory(json)
                    .compose(ResponseTransformer.handleResult());

        }
        // The guest path deletes the given rows through the DAO, and the Integer emitted comes
        // from the DAO call rather than from the server.
        return database.getVideoHistoryDao().delete(histories).toObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
