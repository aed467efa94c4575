/*
 * Fetches the comments of the injected Article and turns them into Tangram cells for a card. The
 * one-shot loadData always requests page 1 of 20. The paged loadData requests card.page instead.
 * Both wrap each Comment in a JSON object typed by the card's "itemType" extra and let
 * engine.parseComponent build the cells. The paged path also reports the total to the view and
 * sets hasMore, which its subscriber then hands to Tangram.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.presenter.NewsVideoPresenter;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import app.contract.BroadcastDetailContract2;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;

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

import common.util.ErrorToastUtils;

public class CommentProxy extends IAsyncLoader {
    @Inject
    public BroadcastDetailContract2.Model mModel;
    @Inject
    public BroadcastDetailContract2.View2 mRootView;
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Article baseNews;
    public NewsVideoPresenter mPresenter;
    /**
     * Written by toCommentPage for each page and read in the paged subscriber's onNext right
     * after, so it reflects the page just mapped.
     */
    public boolean hasMore;
    @Inject
    public TangramEngine engine;

    @Inject
    public CommentProxy() {

    }

    public void setPresenter(NewsVideoPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }


    /**
     * Each row becomes {"type": itemType extra, "data": comment}. An exception inside the loop
     * ends it, and the items added so far still reach parseComponent, so a bad response gives
     * fewer or no cells rather than an error.
     */
    private List toCommentItems(final Card card, TotalRows rows) throws Exception {
        JSONArray array = new JSONArray();
        try {
            for (Comment comments : (ArrayList<Comment>) rows.getRows()) {
                JSONObject value = new JSONObject();
                value.put("type", card.extras.getString("itemType"));
                value.put("data", comments);
                array.put(value);
            }
        } catch (Exception e) {
            //do nothing
        }
        return engine.parseComponent(array);
    }


    @Override
    public void loadData(final Card card, @NonNull final AsyncLoader.LoadedCallback callback) {
        // Page 1 and size 20 are fixed here, the other filter arguments are literals, and the
        // device id is read from the view's activity.
        Observable<List<BaseCell>> observable = mModel.listComments(baseNews.objId, 1, 20, "0", 0, 0, "", DeviceConfig.getDeviceId(mRootView.getActivity()))
                .map(rows -> toCommentItems(card, rows));
        this.loadData(observable)
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BaseCell>>(mErrorHandler) {

                    // Without a call to super, mErrorHandler does not see this error; the failure
                    // goes to Tangram and to a toast.
                    @Override
                    public void onError(Throwable t) {
                        callback.fail(true);
                        ErrorToastUtils.show("异常:" + t.getMessage());
                    }

                    @Override
                    public void onNext(List<BaseCell> cells) {
                        callback.finish(cells);
                    }
                });
    }

    /**
     * Subscription work runs on the IO scheduler, results arrive on the main thread, and the
     * stream stops with mRootView's lifecycle.
     */
    private Observable<List<BaseCell>> loadData(Observable<List<BaseCell>> observable) {
        return observable.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * The caller maps after observeOn(mainThread), so this runs on the main thread and the
     * setCommentCount call reaches the view on the UI thread.
     */
    private List toCommentPage(@NonNull final Card card, TotalRows rows) throws Exception {
        mRootView.setCommentCount(rows.getTotal());
        JSONArray array = new JSONArray();
        try {
            for (Comment comments : (ArrayList<Comment>) rows.getRows()) {
                JSONObject value = new JSONObject();
                value.put("type", card.extras.getString("itemType"));
                value.put("data", comments);
                array.put(value);
            }
        } catch (Exception e) {
            // do nothing
        }
        // Counts cells already on the card plus this page against the server total. For example,
        // 20 held plus 20 new with a total of 45 gives 40 < 45, so true; 40 held plus 5 new gives
        // 45 < 45, so false.
        hasMore = (card.getCells().size() + array.length()) < rows.getTotal();
        return engine.parseComponent(array);
    }

    @Override
    public void loadData(int index, @NonNull final Card card, @NonNull final AsyncPageLoader.LoadedCallback callback) {
        Observable<TotalRows<Comment>> loadObservable = mModel.listComments(baseNews.objId, card.page, 20, "0", 0, 0, "", DeviceConfig.getDeviceId(mRootView.getActivity()));
        Observable<List<BaseCell>> observable = this.loadData(loadObservable.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rows -> toCommentPage(card, rows)));
        observable
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BaseCell>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BaseCell> items) {
                        // The cells and hasMore go to Tangram's callback before the card is told
                        // its data changed.
                        callback.finish(items, hasMore);
                        card.notifyDataChange();
                    }

                    @Override
                    public void onError(Throwable t) {
                        callback.fail(false);
                        ErrorToastUtils.show("异常:%s", t.getMessage());
                    }
                });
    }
}
