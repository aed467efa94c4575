/*
 * Loads the videos related to an injected article and shows them as the cells of one Tangram card.
 * loadData reads the article's tag, objId and deptId and requests page 1 with a size of 100000
 * from the model. It maps the rows into cells with convertVideoRows and sets them on the card on
 * the main thread. The paged entry point returns no data and reports no further pages, so all
 * related videos come from that single request.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.presenter.NewsVideoPresenter;

import app.contract.BroadcastDetailContract2;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.jess.arms.utils.RxLifecycleUtils;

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

import timber.log.Timber;

public class ScrollVideoListProxy extends IAsyncLoader {

    @Inject
    public TangramEngine engine;
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public BroadcastDetailContract2.View2 mRootView;
    @Inject
    public BroadcastDetailContract2.Model mModel;
    /**
     * Supplies the tag, objId and deptId sent to listRelatedVods, so it must be injected before
     * loadData runs.
     */
    @Inject
    public Article baseNews;
    public NewsVideoPresenter mPresenter;

    @Inject
    public ScrollVideoListProxy() {
    }

    /**
     * Each row becomes {"type": itemType extra, "data": video}. The try sits inside the loop, so a
     * row that fails is printed and skipped while the others are kept. getString throws when
     * itemType is missing, which would leave the list empty.
     */
    private List<com.tmall.wireless.tangram.structure.BaseCell> convertVideoRows(Card card, TotalRows totalRows)
            throws Exception {
        JSONArray items = new JSONArray();
        for (VodVideo record : (ArrayList<VodVideo>) totalRows.getRows()) {
            try {
                JSONObject item = new JSONObject();
                item.put("type", card.extras.getString("itemType"));
                item.put("data", record);
                items.put(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return engine.parseComponent(items);
    }

    @Override
    public void loadData(Card card, @NonNull final AsyncLoader.LoadedCallback callback) {

        Observable<TotalRows<VodVideo>> listObservable = mModel.listRelatedVods(1, 100000, baseNews.tag, baseNews.objId, baseNews.deptId);

        listObservable
                .map(totalRows -> convertVideoRows(card, totalRows))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(mErrorHandler) {
                    @Override
                    public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> cells) {
                        // The cells are set on the card here and finish() is called without them,
                        // whereas NewsAsyncLoader passes its cells to the callback.
                        card.setCells(cells);
                        callback.finish();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the error handler has seen the error, and the message is
                        // logged afterwards.
                        callback.fail(true);
                        Timber.d("异常:" + t.getMessage());
                    }
                });
    }

    public void setPresenter(NewsVideoPresenter mPresenter) {

        this.mPresenter = mPresenter;
    }

    /**
     * Always reports no further pages without making a request, since the first load already
     * fetched every related video.
     */
    @Override
    public void loadData(int page, @NonNull Card card, @NonNull com.tmall.wireless.tangram.support.async.AsyncPageLoader.LoadedCallback callback) {

        callback.finish(false);
    }


}
