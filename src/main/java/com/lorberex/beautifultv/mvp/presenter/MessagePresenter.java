/*
 * Handles private messages for a fragment-scoped screen: it loads a page of messages, sends one
 * message, and marks one message as read. Each method calls one model operation, applies the
 * shared scheduler transformer bound to the view, and subscribes with the injected RxErrorHandler.
 * Only loading and sending report back to the view; marking as read just logs the server's
 * message.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.PrivateMessage;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.PrivateMessageContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MessagePresenter extends BasePresenter<PrivateMessageContract.Model, PrivateMessageContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public MessagePresenter(PrivateMessageContract.Model model, PrivateMessageContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取私信 list
     */
    public void loadMessages(int page) {
        // The page size is fixed at 20, and the page number comes from the caller; the result goes
        // to the view without being merged here.
        mModel.loadPrivateMessages(page, 20)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<PrivateMessage>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull TotalRows<PrivateMessage> list) {
                        mRootView.setDataList(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error is only logged and super is not called, so load failures skip
                        // the RxErrorHandler and the view gets no callback.
                        timber.log.Timber.e(t);
                    }
                });
    }

    public void sendMessage(String toUserId, String message) {
        // The server's message is shown to the user whatever the response code, so rejections are
        // displayed too. Network failures take the default handler path.
        mModel.sendPrivateMessage(toUserId, message)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        timber.log.Timber.d(baseResponse.getMessage());
                        mRootView.showMessage(baseResponse.getMessage());
                    }

                }
                );
    }

    /**
     * 标为已读
     * @param messageId
     */
    public void markAsRead(String messageId){
        // The read state is sent for a single message id, and nothing in the view changes as a
        // result of this call.
        mModel.setReadState(messageId)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        timber.log.Timber.d(baseResponse.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown; any method called after this would build
        // its subscriber with a null handler.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
