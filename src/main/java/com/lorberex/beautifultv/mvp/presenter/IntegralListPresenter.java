/*
 * Pages integral records into an injected IntegralAdapter, keeping the next page number and a
 * running row count between calls. loadList(true) resets paging to page 1 and shows loading;
 * loadList(false) continues from the stored pageNo with no loading indicator. Each success renders
 * the page, sets the view's total from the first row of page 1, and advances pageNo. Each failure
 * marks load-more failed and shows a fixed message.
 */
package com.lorberex.beautifultv.mvp.presenter;

import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralAdapter;
import com.jess.arms.mvp.BasePresenter;

import app.contract.IntegralListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IntegralListPresenter extends BasePresenter<IntegralListContract.Model, IntegralListContract.View2> {
    /**
     * renderList treats a page with fewer rows than this as the last one; requests themselves pass
     * 20 to the model.
     */
    private static final int pageSize = 6;
    //当前页数
    private int pageNo = 1;
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public IntegralAdapter adapter;
    private String keyword;
    /**
     * Sent with every request, together with sortField: descending order on createTime.
     */
    private String sortOrder = "desc";
    private String sortField = "createTime";
    public int loadedCount = 0;

    /**
     * The handler is assigned from the constructor as well as by field injection, so it is set as
     * soon as the presenter is constructed.
     */
    @Inject
    public IntegralListPresenter(IntegralListContract.Model model, IntegralListContract.View2 view, RxErrorHandler errorHandler) {
        super(model, view);
        this.errorHandler = errorHandler;
    }

    /**
     * true means refresh: pageNo returns to 1 and loadedCount to 0 before the request. false
     * requests the page after the last one rendered.
     */
    public void loadList(boolean showLoading) {
        if (showLoading) {
            pageNo = 1;
            loadedCount = 0;
        }
        requestList(showLoading);
    }

    private void requestList(boolean showLoading) {
        mModel.loadIntegralRecords(20, sortOrder, sortField, keyword, pageNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIf(showLoading, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIf(showLoading))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<Integral>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<Integral> integralTotalRows) {
                        // loadedCount accumulates rows across pages and is compared with the
                        // server total to decide whether more remain. Example: after two pages of
                        // 20 rows with a total of 45, loadedCount is 40 and more is true.
                        loadedCount += integralTotalRows.getRows().size();
                        renderList(integralTotalRows.getRows(), loadedCount < integralTotalRows.getTotal());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showLoadFailure(t.getMessage());
                    }
                });
    }

    private void showLoadingIf(boolean refresh, Disposable disposable) throws Exception {
        if (refresh) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIf(boolean refresh) throws Exception {
        if (refresh) {
            mRootView.hideLoading();
        }
    }

    /**
     * A page with fewer than 6 rows ends load-more, passing isFirstPage. Otherwise the load
     * completes and ends only when more is false. pageNo increments after every successful page,
     * so the next loadList(false) asks for the following one.
     */
    private void renderList(List<Integral> list, boolean more) {
        final int size = list == null ? 0 : list.size();
        final boolean isFirstPage = pageNo == 1;
        if (isFirstPage) {
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
        } else if (size > 0) {
            adapter.addData(list);
        }
        if (size < pageSize) {
            adapter.loadMoreEnd(isFirstPage);
        } else {
            adapter.loadMoreComplete();
            if (!more) {
                adapter.loadMoreEnd();
            }
        }
        // The view's total integral is taken from the first row of page 1.
        if (pageNo == 1 && size > 0) {
            Integral integral = list.get(0);
            mRootView.setTotalTntegral(integral.getIntegral());
        }
        pageNo++;
    }

    /**
     * The view always receives the same fixed text, whatever message is passed in. pageNo is left
     * unchanged, so a retry requests the same page.
     */
    private void showLoadFailure(String message) {
        adapter.loadMoreFail();
        mRootView.showMessage("加载失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
