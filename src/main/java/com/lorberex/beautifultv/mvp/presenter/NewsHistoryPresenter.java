/*
 * Lists the user's video history 20 entries per page and hands each page to the view's
 * loadMoreFinish. It passes the rows, a replace flag, an empty-page flag and whether more entries
 * remain. page and loadedCount are shared by loadHistory and deleteHistory; deleteHistory deletes
 * and then reloads from page 1 through reloadHistory.
 */
package com.lorberex.beautifultv.mvp.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;
import com.jess.arms.mvp.BasePresenter;

import app.contract.VideoHistoryContract;
import app.common.helper.RxSchedulerUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewsHistoryPresenter extends BasePresenter<VideoHistoryContract.Model, VideoHistoryContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;

    //当前页
    private int page = 1;

    @Inject
    public UserManageObserver userObserver;

    //当前加载数据数量（用来检测是否获取完）
    private int loadedCount = 0;

    private void onLoadStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onLoadEnd() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Called in flatMap after a delete; resets paging so the request is for page 1.
     */
    private ObservableSource<TotalRows<VideoHistory>> reloadHistory(Integer integer) throws Exception {
        page = 1;
        loadedCount = 0;
        return mModel.listVideoHistory(page, 20);
    }

    /**
     * Passing true restarts paging; false fetches the next page.
     */
    public void loadHistory(boolean reSetAdapter) {
        if (reSetAdapter) {
            page = 1;
            loadedCount = 0;
        }
        // The later subscribeOn(main) makes showLoading run on the main thread, while the earlier
        // subscribeOn(io) moves the model subscription to io. doFinally hides loading on
        // completion, error or disposal.
        mModel.listVideoHistory(page, 20)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> onLoadStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onLoadEnd())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<VideoHistory>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<VideoHistory> data) {
                        // More entries remain while loadedCount < total. With a total of 25, page
                        // 1 gives 20 (20 < 25, more) and page 2 gives 5 (25 < 25 is false, done).
                        loadedCount += data.getRows().size();
                        page++;
                        mRootView.loadMoreFinish(data.getRows(), reSetAdapter,
                                data.getRows().size() == 0, loadedCount < data.getTotal());
                    }
                });
    }

    @Inject
    public NewsHistoryPresenter(VideoHistoryContract.Model model, VideoHistoryContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Releases only errorHandler after base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void deleteHistory(VideoHistory... items) {
        if (items.length > 0) {
            // Always tells the view to replace its list, since the reload starts again at page 1;
            // unlike loadHistory, no loading indicator is shown.
            mModel.deleteVideoHistory(items)
                    .flatMap(integer -> reloadHistory(integer))
                    .compose(RxSchedulerUtils.bindToView(mRootView))
                    .subscribe(new ErrorHandleSubscriber<TotalRows<VideoHistory>>(errorHandler) {
                        @Override
                        public void onNext(TotalRows<VideoHistory> data) {
                            loadedCount += data.getRows().size();
                            page++;
                            mRootView.loadMoreFinish(data.getRows(), true,
                                    data.getRows().size() == 0, loadedCount < data.getTotal());
                        }
                    });
        }
    }

}
