/*
 * Fragment-scoped presenter for a message and notice center. loadMessages fetches one page of push
 * messages, tags each with an item type that depends on whether a type filter was given, and hands
 * the page to the view. markRead reports a message as read and updates the view only when the
 * server reports success.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.PushMessage;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BasePresenter;

import app.contract.PushMessageContract;
import app.common.helper.RxSchedulerUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 消息/通知中心
 * </pre>
 */
@FragmentScope
public class PushPresenter extends BasePresenter<PushMessageContract.Model, PushMessageContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader cacheManager;
    @Inject
    public AppManager messageService;

    @Inject
    public PushPresenter(PushMessageContract.Model model, PushMessageContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Requests 20 messages per page. An empty or null type tags every message with item type 1,
     * and any other type, such as "system", tags them with 2.
     */
    public void loadMessages(final String type, int page) {
        mModel.loadPushMessages(type, page, 20)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<PushMessage>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<PushMessage> totalRows) {
                        ArrayList<PushMessage> messages = new ArrayList<>();
                        for (PushMessage m : totalRows.getRows()) {
                            m.setItemType(TextUtils.isEmpty(type) ? 1 : 2);
                            messages.add(m);
                        }
                        // The tagged copies replace the original rows before the page is passed to
                        // setDataList.
                        totalRows.setRows(messages);
                        mRootView.setDataList(totalRows);
                    }
                });
    }

    /**
     * Uses io and main-thread schedulers directly rather than the view-bound transformer used by
     * loadMessages. The response message is logged either way.
     */
    public void markRead(String id) {
        mModel.setReadState(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        timber.log.Timber.d(baseResponse.getMessage());
                        // The view marks the message read only on a successful response, so a
                        // rejected request leaves it shown as unread.
                        if (baseResponse.isSuccess()) {
                            mRootView.setReadState(id);
                        }
                    }

                    // super.onError is not called, so failures skip the RxErrorHandler and are
                    // only logged.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        timber.log.Timber.e(t);
                    }
                });
    }

    /**
     * Drops the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.messageService = null;
        this.cacheManager = null;
        this.application = null;
    }
}
