/*
 * Loads one page of a drama series' videos for a list fragment, passing the series' ids to the
 * model and handing the page to the view with its page number. A failed load is reported through
 * the RxErrorHandler, logged, and signalled to the view as a failed load-more.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.VodVideoListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class VodPackContentListPresenter extends BasePresenter<VodVideoListContract.Model, VodVideoListContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public VodPackContentListPresenter(VodVideoListContract.Model model, VodVideoListContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadVideoPage(int page, String pageSize, Dramaseries dramaseries) {
        // The second argument is fixed at 20 while the pageSize string goes last; dramaseries must
        // be non-null because its getters run before the request exists.
        mModel.loadVodVideos(page,20,dramaseries.getId(),dramaseries.getProgrammeId(),dramaseries.getPlatformId(),dramaseries.getDeptId(),pageSize)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<VodVideo>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<VodVideo> vodVideos) {
                        // The requested page number is passed back unchanged alongside the rows.
                        mRootView.setVodAdapterData(vodVideos,page);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler reports the error first; the log and loadMoreFailed follow
                        // for every failure, first page included.
                        super.onError(t);
                        timber.log.Timber.d("异常:"+t.getMessage());
                        mRootView.loadMoreFailed();
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
