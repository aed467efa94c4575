package com.lorberex.beautifultv.mvp.model.entity.proxy;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.VodDramaseriesInfo;

import app.contract.BroadcastDetailContract2;
import f.e0.b.a.g_2;
import f.e0.b.a.i.c.e_2;
import f.e0.b.a.n.t.a.a_2;
import f.r.a.h.j_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

import x.a.b;

/**
 * Loads drama series info for the injected article and turns it into cells through the engine.
 */
public class VodDramaseriesInfoProxy extends IAsyncLoader {
    @Inject
    public BroadcastDetailContract2.Model mModel;
    @Inject
    public BroadcastDetailContract2.View2 mRootView;
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Article baseNews;
    @Inject
    public g_2 engine;

    @Inject
    public VodDramaseriesInfoProxy() {

    }

    @Override
    public void loadData(final e_2 card, @NonNull final a_2 callback) {
        mModel.getDramaSeriesInfo(baseNews.objId, baseNews.deptId)
        .map(new Function<VodDramaseriesInfo, List<f.e0.b.a.m.a>>() {
            @Override
            public List<f.e0.b.a.m.a> apply(VodDramaseriesInfo vodDramaseriesInfo) throws Exception {
                // The response is wrapped as a single object holding the card's itemType and the
                // data. If building it throws, an empty array is passed to engine.L instead.
                JSONArray json = new JSONArray();
                try {
                    JSONObject object = new JSONObject();
                    object.put("type",card.w.getString("itemType"));
                    object.put("data",vodDramaseriesInfo);
                    json.put(object);
                } catch (Exception ignored) {
                }
                return engine.L(json);
            }
        })
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(j_2.b(mRootView))
        .subscribe(new ErrorHandleSubscriber<List<f.e0.b.a.m.a>>(mErrorHandler) {
            @Override public void onError(Throwable t) {
                // The error handler sees the error first; then the callback gets a(true) and the
                // message is logged.
                super.onError(t);
                callback.a(true);
                b.x("异常:" + t.getMessage());
            }

            @Override
            public void onNext(List<f.e0.b.a.m.a> cells) {
                callback.b(cells);
            }
        });
    }
    
    @Override
    public void loadData(int index, @NonNull e_2 card, @NonNull f.e0.b.a.n.t.b.a callback) {
        // Always answers c(false) without requesting anything.
        callback.c(false);
    }
}
