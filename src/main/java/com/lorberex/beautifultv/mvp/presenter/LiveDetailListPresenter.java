/*
 * Loads a paged list of image-text rows for one article into a list view and, while the screen is
 * idle, polls every 60 seconds for newer rows to add at the top. A shared state int gates the
 * poll. loadPage sets it to CATCH until its request ends, touch events overwrite it with the raw
 * action code, and lifecycle stop and resume switch it between CATCH and IDLE. Two time markers
 * travel with the requests: refreshTime from the first row of a non-empty page-1 load is sent by
 * later page loads, and pollTime, seeded by that same load and then by each non-empty poll, is
 * sent by the next poll.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.OnLifecycleEvent;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.ImageText;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.ui.adapter.LiveDetailAdapter;
import com.jess.arms.mvp.BasePresenter;

import app.contract.ImageTextContract;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LiveDetailListPresenter extends BasePresenter<ImageTextContract.Model, ImageTextContract.View2> {
    // 空闲状态，与 MotionEvent.ACTION_UP 取值相同
    private static final int IDLE = 1;
    // 加载中或页面停止时，轮询暂停
    private static final int CATCH = 4;
    /**
     * REFRESH_PAGE is the page pull-to-refresh loads and INDEX_PAGE the page every poll asks for;
     * both are 1, and PAGE_COUNT caps each request at 20 rows.
     */
    private static final int REFRESH_PAGE = 1;
    private static final int INDEX_PAGE = 1;
    private static final int PAGE_COUNT = 20;

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager dataModel;
    @Inject
    public LiveDetailAdapter adapter;
    @Inject
    public Article article;
    /**
     * Handle of the running poll timer. It is disposed on every restart, on any touch action other
     * than up, in OnStop and in onDestroy.
     */
    public Disposable pollDisposable;

    @Inject
    public LiveDetailListPresenter(ImageTextContract.Model model, ImageTextContract.View2 rootView, Article article) {
        super(model, rootView);
        // article.objId picks the article whose rows both loadPage and the poll request.
        this.article = article;
    }

    public void onRefresh() {
        loadPage(REFRESH_PAGE);
    }

    public void startPolling(long delay) {

        // Disposing before reassigning keeps an older timer from running beside the new one.
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }

        // The first tick fires after delay seconds and later ticks every POLL_TIME seconds, so
        // startPolling(10) after a touch-up requests at 10 s, 70 s, 130 s and so on, each only if
        // state is IDLE at that tick. Request errors are already turned into empty streams, so the
        // error consumer here only sees failures from the timer chain or from appendRows, and such
        // an error ends the timer until the next start.
        pollDisposable =
                Observable.interval(delay, POLL_TIME, TimeUnit.SECONDS) // 每 60s 轮询一次
                        .filter(aLong -> isFirstPage(aLong))
                        .flatMap(this::requestPage)
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::appendRows, e -> timber.log.Timber.d("定时器:throwable:%s", e.getMessage()));
    }

    /**
     * Ticks pass only when state equals IDLE (1), which also holds after a touch-up because
     * ACTION_UP is 1. During a load or after OnStop the tick is dropped, not queued.
     */
    private boolean isFirstPage(Long aLong) throws Exception {
        return state == IDLE;
    }

    private int state = IDLE;

    /**
     * Requests page 1 of PAGE_COUNT rows with sortOrder, the "latest" argument and pollTime as the
     * time base. A failed request is logged and becomes an empty stream, so one network error
     * skips a single tick instead of ending the timer.
     */
    private ObservableSource<TotalRows<ImageText>> requestPage(Long aLong) throws Exception {
        return mModel.loadImageTexts(article.objId, INDEX_PAGE, PAGE_COUNT, sortOrder, "latest", pollTime)
                .doOnError(e -> timber.log.Timber.d("定时器:throwable:%s", e.getMessage()))
                .onErrorResumeNext(Observable.<TotalRows<ImageText>>empty());
    }

    /**
     * An empty result changes nothing. Otherwise the rows go to the view, pollTime moves to the
     * first row's createTime when it has one, and the list scrolls back to position 0.
     */
    private void appendRows(TotalRows rows) throws Exception {
        if (rows.getRows().size() > 0) {
            mRootView.intervalAddData(rows);
            String firstRefreshTime = ((ImageText) rows.getRows().get(0)).getCreateTime();
            if (!TextUtils.isEmpty(firstRefreshTime)) {
                pollTime = firstRefreshTime;
            }
            mRootView.getRecyclerView().smoothScrollToPosition(0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataModel = null;
        this.imageLoader = null;
        this.application = null;
        this.article = null;
        // Disposing here stops ticks that would otherwise reach requestPage and read article after
        // it was set to null above.
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
        pollDisposable = null;

    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindTouchListener() {
        // Returning false leaves the touch unconsumed, so the RecyclerView still handles it.
        // Because state takes the raw action code, any action other than ACTION_UP (1) leaves
        // state unequal to IDLE.
        mRootView.getRecyclerView().setOnTouchListener((v, event) -> {
            state = event.getAction();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Lifting the finger restarts polling with a 10 s first delay. Every other action,
                // such as down or move, stops the timer, so no rows are inserted during a gesture.
                startPolling(10);
            } else {
                if (pollDisposable != null && !pollDisposable.isDisposed()) {
                    pollDisposable.dispose();
                }
            }
            return false;
        });
    }

    private String sortOrder = "desc";
    private static final int POLL_TIME = 60;//定时器  间隔时间
    private String refreshTime = "";
    private String pollTime = "";//轮询请求的时间基准
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void OnResume() {
        // After OnStop or during a load (CATCH), the timer restarts in 1 s, otherwise in 5 s.
        // CATCH is set back to IDLE here so the ticks pass again.
        if (state == CATCH) {
            state = IDLE;
            startPolling(1);
        } else {
            startPolling(5);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void OnStop() {
        state = CATCH;
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
    }
    /**
     * Fetches one page of PAGE_COUNT rows, passing an empty string where the poll passes "latest"
     * and refreshTime as the time base. An empty refreshTime is sent until some page-1 load
     * returns rows.
     */
    public void loadPage(int page) {
        // The second subscribeOn makes doOnSubscribe, and with it onLoadStart's CATCH state and
        // loading indicator, run on the main thread while the request itself still subscribes on
        // io. doFinally hides the indicator after completion, error or disposal.
        mModel
                .loadImageTexts(article.objId, page, PAGE_COUNT, sortOrder, "", refreshTime)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onLoadStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onLoadEnd())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<ImageText>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<ImageText> data) {
                        // refreshTime follows the first row of a non-empty page 1 and is sent
                        // with the next loadPage. Page 1 also resets pollTime.
                        if (data.getRows().size() > 0) {
                            String firstRefreshTime = data.getRows().get(0).getCreateTime();
                            if (!TextUtils.isEmpty(firstRefreshTime) && page == REFRESH_PAGE) {
                                refreshTime = firstRefreshTime;
                                pollTime = refreshTime;
                            }
                        }

                        // loadMoreComplete receives every result together with its page number,
                        // including results with no rows.
                        mRootView.loadMoreComplete(data, page);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // state returns to IDLE on completion or error, which reopens the poll filter.
                        state = IDLE;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // super.onError first passes the throwable to the injected RxErrorHandler.
                        // loadMoreFail then tells the view that the page load failed.
                        state = IDLE;
                        mRootView.loadMoreFail();
                    }
                });
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        // CATCH holds back poll ticks for as long as the page request runs, so a poll cannot
        // insert rows while a page is loading.
        state = CATCH;
        mRootView.showLoading();
    }

    private void onLoadEnd() throws Exception {
        mRootView.hideLoading();
    }
}
