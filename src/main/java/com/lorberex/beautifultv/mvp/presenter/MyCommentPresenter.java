/*
 * Pages the user's comments into an injected MyCommentAdapter and serves as that adapter's
 * pull-to-refresh and load-more listener. onRefresh resets page and itemCount and reloads, and
 * onLoadMoreRequested advances page and reloads. loadComments compares itemCount, the number of
 * rows already shown, with the server total to decide whether to add rows or end paging.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.mvp.model.entity.MyComment;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.ui.adapter.MyCommentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.MyCommentContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyCommentPresenter extends BasePresenter<MyCommentContract.Model, MyCommentContract.View2>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    @Inject
    public MyCommentAdapter commentAdapter;
    /**
     * Number of rows in the adapter after the last accepted page; onRefresh resets it to 0.
     */
    private int itemCount;
    /**
     * 1-based page index, requested 20 rows at a time.
     */
    private int page = 1;

    @Inject
    public MyCommentPresenter(MyCommentContract.Model model, MyCommentContract.View2 rootView) {
        super(model, rootView);
    }
    public void loadComments(){
        mModel.loadMyComments(page, 20)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<MyComment>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<MyComment> myCommentTotalRows) {
                        // With a total of 45, pages 1 to 3 bring itemCount to 20, 40 and 45, and
                        // only the next request sees 45 >= 45 and ends paging without touching the
                        // data. A total of 0 ends paging on the first load without calling
                        // setNewData. The argument to loadMoreEnd hides the end footer when the
                        // total is 6 or fewer.
                        if (itemCount >= myCommentTotalRows.getTotal()) {
                            commentAdapter.loadMoreEnd(myCommentTotalRows.getTotal() > 6 ? false : true);
                        } else {
                            if (page == 1) {
                                commentAdapter.setNewData(myCommentTotalRows.getRows());
                            } else {
                                commentAdapter.addData(myCommentTotalRows.getRows());
                            }
                            // itemCount is taken from the adapter rather than summed from
                            // responses, so it matches what is actually displayed.
                            itemCount = commentAdapter.getData().size();
                            commentAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
        // The adapter is released too, since this presenter wrote into it.
        this.commentAdapter = null;
    }

    @Override
    public void onRefresh() {
        // Both counters must be reset together; if itemCount kept its old value, the total check
        // above would end paging before any rows were reloaded.
        page = 1;
        itemCount = 0;
        loadComments();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request and is not rolled back if the request fails.
        page++;
        loadComments();
    }
}
