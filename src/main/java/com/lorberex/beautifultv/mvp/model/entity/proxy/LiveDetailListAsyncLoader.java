/*
 * Loads pages of ImageText items for the injected BaseNews into a Tangram card. The single-load
 * entry finishes at once with no data, so content arrives only through the paged entry. That entry
 * requests page index with size 20, sort, optType and newTime. It shows a loading view while
 * subscribed and maps rows to cells. It records newTime, and on page 1 also oneTime, from the
 * first row's create time. Page 1 replaces the card's cells with explicit adapter notifications,
 * and later pages append. isLoad is true from request start until a successful result.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.BaseNews;
import com.lorberex.beautifultv.mvp.model.entity.ImageText;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.presenter.LiveDetailListPresenter;

import app.contract.ImageTextContract;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alibaba.android.vlayout.Range;
import lib.util.core.time.DateUtils2;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

import common.util.ErrorToastUtils;

public class LiveDetailListAsyncLoader extends IAsyncLoader {
    @Inject
    public ImageTextContract.Model mModel;
    @Inject
    public ImageTextContract.View2 mRootView;
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public BaseNews baseNews;
    public LiveDetailListPresenter mPresenter;
    public boolean hasMore;
    @Inject
    public TangramEngine engine;
    /**
     * Sent as a query argument with every page; starts as "desc" and changes only through
     * setOptType.
     */
    private String optType = "desc";
    //最新时间记录
    private String newTime = "";
    //第一次最新时间记录
    private String oneTime = "";
    /**
     * Sent as the sort argument of each request; starts as "desc".
     */
    private String sort = "desc";
    private boolean isLoad = true;

    @Inject
    public LiveDetailListAsyncLoader() {

    }


    public String getOneTime() {
        return oneTime;
    }

    public void setOneTime(String oneTime) {
        this.oneTime = oneTime;
    }

    public String getNewTime() {
        return newTime;
    }

    public void setNewTime(String newTime) {
        this.newTime = newTime;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setPresenter(LiveDetailListPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Stays true after a failed request, since only a successful onNext clears it.
     */
    public boolean isLoad() {
        return isLoad;
    }

    /**
     * Each row becomes {"type": itemType extra, "data": imageText}; an exception in the loop stops
     * it and keeps what was already added.
     */
    private List toImageTextItems(@NonNull final Card card, TotalRows rows) throws Exception {
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < rows.getRows().size(); i++) {
                ImageText imageText = (ImageText) rows.getRows().get(i);
                JSONObject value = new JSONObject();
                value.put("type", card.extras.getString("itemType"));
                value.put("data", imageText);
                array.put(value);
            }
        } catch (Exception e) {
            //do nothing
        }
        // Only the first row drives newTime, so an empty page leaves newTime and oneTime
        // unchanged.
        if (rows.getRows().size() > 0) {
            ImageText imageText = (ImageText) rows.getRows().get(0);
            String createTime = imageText.getCreateTime();
            if (!TextUtils.isEmpty(createTime)) {
                // The "T" separator becomes a space to fit the "yyyy-MM-dd HH:mm:ss" pattern. 0
                // and one day in milliseconds (86,400,000) are passed to offsetTime, and its
                // result becomes the newTime sent with the next request.
                newTime = DateUtils2.offsetTime(createTime.replace("T", " "), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), 0, 1000 * 60 * 60 * 24);
                if (card.page == 1)
                    oneTime = newTime;
            }
        }
        // Page 1 ignores cells already on the card because they are replaced. For example, page 1
        // with 20 of 50 gives 20 < 50, so true; a later page with 40 held and 10 new gives 50 <
        // 50, so false.
        hasMore = ((card.page == 1 ? 0 : card.getCells().size()) + array.length()) < rows.getTotal();
        return engine.parseComponent(array);
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {

        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void loadData(Card card, @NonNull AsyncLoader.LoadedCallback callback) {
        // Completes immediately without cells.
        callback.finish();
    }

    private Observable<List<BaseCell>> loadData(Observable<List<BaseCell>> observable) {
        return observable.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    @Override
    public void loadData(int index, @NonNull final Card card, @NonNull final AsyncPageLoader.LoadedCallback callback) {

        // Raised before each request and lowered only in onNext.
        isLoad = true;
        ErrorToastUtils.show("定时器 1:" +"isLoad:"+isLoad);
        // index is used as the page number, and newTime carries the value taken from the previous
        // response.
        Observable<TotalRows<ImageText>> result = mModel.loadImageTexts(baseNews.objId, index, 20, sort, optType, newTime);
        Observable<List<BaseCell>> observable = this.loadData(result.map(rows -> toImageTextItems(card, rows)));
        // Loading is shown on subscribe and hidden in doFinally, which also runs on error or
        // disposal.
        observable
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .doFinally(() -> {
                    hideLoadingOnFinally();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BaseCell>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BaseCell> items) {
                        isLoad = false;
                        // First page: the card's cells are swapped, the adapter data is rebuilt
                        // silently, and the card's start position comes from its range. Removal of
                        // one item there is announced, followed by insertion of items.size()
                        // items; with no items, only the removal is announced.
                        if (card.page == 1) {
                            GroupBasicAdapter<Card, ?> adapter = engine.getGroupBasicAdapter();
                            card.setCells(items);
                            adapter.refreshWithoutNotify();
                            Range<Integer> lookup = adapter.getCardRange(card);
                            adapter.notifyItemRemoved(lookup.getLower());
                            if (items.size() > 0) {
                                adapter.notifyItemRangeInserted(lookup.getLower(), items.size());
                            }
                        } else {
                            card.addCells(items);
                        }
                        // Only hasMore is passed, since the cells were already put on the card
                        // above.
                        callback.finish(hasMore);
                        card.notifyDataChange();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super lets mErrorHandler handle the error before Tangram is told the
                        // load failed.
                        super.onError(t);
                        callback.fail(false);
                        ErrorToastUtils.show("异常:" + t.getMessage());
                    }
                });
    }
}
