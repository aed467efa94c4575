package com.lorberex.beautifultv.mvp.model.entity.proxy;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.presenter.NewsVideoPresenter;

import app.contract.BroadcastDetailContract2;
import f.e0.b.a.g_2;
import f.e0.b.a.i.c.e_2;
import f.e0.b.a.n.t.a.a_2;
import f.r.a.h.j_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

import x.a.b;

/**
 * Loads every video related to baseNews into a card with one request; paging always ends at once.
 */
public class ScrollVideoListProxy extends IAsyncLoader {

    @Inject
    public g_2 engine;
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public BroadcastDetailContract2.View2 mRootView;
    @Inject
    public BroadcastDetailContract2.Model mModel;
    @Inject
    public Article baseNews;
    public NewsVideoPresenter mPresenter;

    @Inject
    public ScrollVideoListProxy() {
    }

    /**
     * Each VodVideo becomes {"type": the card's "itemType", "data": video}. getString throws when
     * "itemType" is missing. That is caught per row, so the row is left out and the other rows
     * still convert.
     */
    private List convertVideoRows(e_2 card, TotalRows totalRows)
            throws Exception {
        JSONArray items = new JSONArray();
        for (VodVideo record : (ArrayList<VodVideo>) totalRows.getRows()) {
            try {
                JSONObject item = new JSONObject();
                item.put("type", card.w.getString("itemType"));
                item.put("data", record);
                items.put(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return engine.L(items);
    }

    @Override
    public void loadData(e_2 card, @NonNull final a_2 callback) {

        // Page 1 with a size of 100000 fetches the related videos in one response. baseNews must
        // be injected first, since tag, objId and deptId are read from it.
        Observable<TotalRows> listObservable = mModel.listRelatedVods(1, 100000, baseNews.tag, baseNews.objId, baseNews.deptId);

        listObservable
                .map(totalRows -> convertVideoRows(card, totalRows))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(j_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<f.e0.b.a.m.a>>(mErrorHandler) {
                    @Override
                    public void onNext(List<f.e0.b.a.m.a> cells) {
                        // The cells go to the card before callback.finish() runs.
                        card.b0(cells);
                        callback.finish();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike NewsAsyncLoader, a failure here passes true to callback.a.
                        callback.a(true);
                        b.x("异常:" + t.getMessage());
                    }
                });
    }

    public void setPresenter(NewsVideoPresenter mPresenter) {

        this.mPresenter = mPresenter;
    }

    /**
     * Every page request ends at once with callback.c(false), and no model call is made.
     */
    @Override
    public void loadData(int page, @NonNull e_2 card, @NonNull f.e0.b.a.n.t.b.a callback) {

        callback.c(false);
    }


}
