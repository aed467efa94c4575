/*
 * Loads data for a radio/TV tab screen and passes it to the view. applySetting copies the setting
 * held by the inherited user manager. loadWatchCount and loadTraditionChannel each fetch one value
 * from the model and deliver it on the main thread, and unsubscribe when the view's lifecycle
 * ends. Errors go to the inherited mErrorHandler.
 */
package com.lorberex.beautifultv.mvp.presenter;

import app.contract.RadioWithTvTabsContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.ActivityScope
public class RadioWithTvTabsPresenter extends SatisticsPresenter<RadioWithTvTabsContract.Model, RadioWithTvTabsContract.View2> {

    @Inject
    public RadioWithTvTabsPresenter(RadioWithTvTabsContract.Model model, RadioWithTvTabsContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void applySetting() {
        this.mRootView.setSetting(mUserManageObserver.getSetting());
    }

    public void loadWatchCount(String userId) {
        // In RxJava the subscribeOn nearest the source wins, so subscription happens on io and the
        // main-thread subscribeOn has no effect. The last observeOn moves results onto the main
        // thread before the view is touched.
        mModel.getWatchCount(userId)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WatchCount>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WatchCount> watchCountBaseResponse) {
                        // A response without data leaves the view unchanged.
                        if (watchCountBaseResponse.getData() != null) {
                            mRootView.setWatchCount(watchCountBaseResponse.getData());
                        }
                    }
                });
    }

    public void loadTraditionChannel(String traditionId) {
        // Uses the same scheduler chain as loadWatchCount. Each emitted channel is passed to the
        // view as is.
        mModel.getChannel(traditionId)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Channel>(mErrorHandler) {
                    @Override
                    public void onNext(Channel channel) {
                        mRootView.setTradition(channel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
