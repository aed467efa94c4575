/*
 * Loads drama-series data for a Tangram card off the main thread and hands it back as cells. Its
 * five fields are injected before use. loadData asks the model for data keyed by the injected
 * article's objId and deptId, wraps the result in a one-item JSON array typed by the card's
 * itemType extra, and has the engine parse that array into cells. Results and errors reach the
 * callback on the main thread, and the stream is bound to the root view's lifecycle.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.VodDramaseriesInfo;

import app.contract.BroadcastDetailContract2;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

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
    public TangramEngine engine;

    @Inject
    public VodDramaseriesInfoProxy() {

    }

    @Override
    public void loadData(final Card card, @NonNull final AsyncLoader.LoadedCallback callback) {
        mModel.getDramaSeriesInfo(baseNews.objId, baseNews.deptId)
        .map(new Function<VodDramaseriesInfo, List<com.tmall.wireless.tangram.structure.BaseCell>>() {
            @Override
            public List<com.tmall.wireless.tangram.structure.BaseCell> apply(VodDramaseriesInfo vodDramaseriesInfo) throws Exception {
                JSONArray json = new JSONArray();
                try {
                    // If card.extras has no itemType, getString throws and the catch discards the
                    // exception. The array then stays empty, so parseComponent receives an empty
                    // array instead of one entry.
                    JSONObject object = new JSONObject();
                    object.put("type",card.extras.getString("itemType"));
                    object.put("data",vodDramaseriesInfo);
                    json.put(object);
                } catch (Exception ignored) {
                }
                return engine.parseComponent(json);
            }
        })
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(mErrorHandler) {
            @Override public void onError(Throwable t) {
                // The superclass reports the error to mErrorHandler first; the loader callback
                // learns of the failure afterwards.
                super.onError(t);
                callback.fail(true);
                Timber.d("异常:" + t.getMessage());
            }

            @Override
            public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> cells) {
                callback.finish(cells);
            }
        });
    }
    
    @Override
    public void loadData(int index, @NonNull Card card, @NonNull com.tmall.wireless.tangram.support.async.AsyncPageLoader.LoadedCallback callback) {
        // Reports completion at once, without requesting any data for the given page index.
        callback.finish(false);
    }
}
