/*
 * Backs a tabs screen with two independent calls that both check userObserver for login state.
 * loadMessageNotice fetches the message notice and gives it to the view. reportStatistics submits
 * a visit record for a news id with the device id and, when logged in, the user's token.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.socialize.utils.DeviceConfig;

import app.contract.MessageNoticeContract;
import app.common.helper.RxSchedulerUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class NewsTabsPresenter extends BasePresenter<MessageNoticeContract.Model, MessageNoticeContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager cacheHelper;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public Application application;
    @Inject
    public UserManageObserver userObserver;

    @Inject
    public NewsTabsPresenter(MessageNoticeContract.Model model, MessageNoticeContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载消息通知（仅登录时）
     */
    public void loadMessageNotice() {
        // Logged-out users get no request and no view callback.
        if (!userObserver.isLogin()) {
            return;
        }
        // The notice reaches the view unchanged once the request, bound to the view through
        // RxSchedulerUtils, succeeds.
        mModel.getMessageNotice()
                .compose(RxSchedulerUtils.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageNotice>(errorHandler) {
                    @Override
                    public void onNext(@NonNull MessageNotice messageNotice) {
                        mRootView.setMessageNotice(messageNotice);
                    }

                    // super lets the shared error handler process the failure before it is also
                    // logged.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        timber.log.Timber.e(e);
                    }
                });
    }

    /**
     * Fire-and-forget: the result is only logged, never shown.
     */
    public void reportStatistics(String newsId) {
        timber.log.Timber.e("Satistics 统计访问次数:[objId:%s]",
                newsId);
        // When logged out, token and userId are sent as null; when logged in, token is the current
        // user's and userId is the fixed string "1".
        String token = null;
        String userId = null;
        if (userObserver.isLogin()) {
            token = userObserver.getUser().getToken();
            userId = "1";
        }

        // 增加统计
        mModel.submitDeviceInfo("",
                "25", "",
                "0", newsId, token, userId, DeviceConfig.getDeviceId(mRootView.getAppCompatActivity()))
                .compose(RxSchedulerUtils.bindToViewAsync(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        timber.log.Timber.e("Satistics 统计访问次数:onNext");
                    }

                    // Overrides without super, so a failed report bypasses the shared error
                    // handler and only logs its message.
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("Satistics 统计访问次数:onError[%s]", e.getMessage());
                    }
                });
    }

    /**
     * Releases four injected references after base teardown; userObserver is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cacheHelper = null;
        this.imageLoader = null;
        this.application = null;
    }

}
