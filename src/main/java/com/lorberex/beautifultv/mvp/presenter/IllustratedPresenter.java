/*
 * Loads uploaded articles page by page into an injected UploadArticleAdapter for a fragment, with
 * refresh and load-more both going through loadArticles. It records the content type and calls the
 * model with 20, the page number and the type. On success, renderRows replaces or appends data and
 * decides whether the adapter may load more. On failure, the list is cleared and load-more is
 * marked failed.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.UploadArticle;
import com.lorberex.beautifultv.mvp.ui.adapter.UploadArticleAdapter;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.ErrorHandlingSingleObserver;
import app.contract.UploadArticleContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class IllustratedPresenter extends BasePresenter<UploadArticleContract.Model, UploadArticleContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager settingsService;
    @Inject
    public ImageLoader cacheService;
    @Inject
    public Application application;
    @Inject
    public UploadArticleAdapter articleAdapter;
    /**
     * loadedCount equals the adapter's data size after the latest successful page; it is not reset
     * on failure.
     */
    public int loadedCount = 0;
    public int contentType = 1;

    @Inject
    public IllustratedPresenter(UploadArticleContract.Model model, UploadArticleContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Used from doOnSubscribe and doFinally; the throws clause matches RxJava's Consumer and
     * Action signatures.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Page 1 replaces the adapter's data and re-enables load-more, while later pages append only
     * non-empty lists. A null list counts as size 0.
     */
    private void renderRows(TotalRows<UploadArticle> totalRows, int pageNo) {
        List<UploadArticle> list = totalRows.getRows();
        int size = list == null ? 0 : list.size();
        boolean isRefresh = pageNo == 1;
        if (isRefresh) {
            articleAdapter.setNewData(list);
            articleAdapter.setEnableLoadMore(true);
        } else if (size > 0) {
            articleAdapter.addData(list);
        }

        loadedCount = articleAdapter.getData().size();
        // loadMoreComplete always runs first, then up to two end checks: a page of fewer than 6
        // rows ends loading (passing isRefresh), and so does reaching the server total. Example:
        // page 2 returns 4 rows after 20 are loaded, with a total of 30. loadedCount becomes 24
        // and loadMoreEnd(false) fires because 4 < 6, while the total check does not.
        articleAdapter.loadMoreComplete();
        if (size < 6) {
            articleAdapter.loadMoreEnd(isRefresh);
        }
        if (loadedCount >= totalRows.getTotal()) {
            articleAdapter.loadMoreEnd();
        }
    }

    public void loadArticles(int pageNumber, int contentType) {
        this.contentType = contentType;
        // this.contentType records the content type requested before the call is made.
        mModel.loadUploadArticles(20, pageNumber, contentType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandlingSingleObserver<TotalRows<UploadArticle>>(errorHandler) {
                    @Override
                    public void onSuccess(TotalRows<UploadArticle> uploadArticleTotalRows) {
                        renderRows(uploadArticleTotalRows, pageNumber);
                    }

                    // Calls super first so the handler reports the error, then clears the list and
                    // marks load-more failed, even when the failed request was for a later page.
                    @Override
                    public void onError(Throwable e) {
                        super.
                                onError(e);
                        articleAdapter.setNewData(null);
                        articleAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.settingsService = null;
        this.cacheService = null;
        this.application = null;
    }
}
