/*
 * Drives a live broadcast session. It asks the backend to start or stop the room of a given
 * Broadcast and signs the app's account in to the live-streaming SDK through FLApiManager. Sign-in
 * first loads the account from the model, then passes its credentials to apiManager.login, whose
 * callback sets the login on the view or reports errors and tips. One tip code opens
 * RegisterActivity for a result, and onRegisterResult consumes that result by retrying the sign-in
 * or showing the refusal.
 */
package com.lorberex.beautifultv.mvp.presenter;

import com.lorberex.beautifultv.mvp.model.entity.Account;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.jess.arms.mvp.BasePresenter;
import com.dorvimex.flive.base.BaseCallBack;
import com.dorvimex.flive.base.BaseMain;
import com.dorvimex.flive.manager.FLApiManager;
import com.dorvimex.flive.model.UserLogin;

import android.content.Intent;

import com.dorvimex.flive.ui.RegisterActivity;

import app.api2.ApiConstants;
import app.common.helper.RxSchedulerUtils;
import app.config.AppConstants;
import app.contract.LivePushContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * FLive推流
 */
@ActivityScope
public class LivePushPresenter extends BasePresenter<LivePushContract.Model, LivePushContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    public FLApiManager apiManager;

    @Inject
    public LivePushPresenter(LivePushContract.Model model, LivePushContract.View2 rootView) {
        super(model, rootView);
        // The SDK manager is looked up with the view's activity during construction, so rootView
        // must already supply an activity at this point.
        apiManager = FLApiManager.getInstance(rootView.getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.apiManager = null;
    }

    /**
     * 开始直播
     */
    public void startLive(Broadcast broadcast) {
        mModel.startLive(broadcast.getTvRoom().getLiveId())
                .compose(RxSchedulerUtils.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // beginLive always receives the success flag, so the view learns of both
                        // outcomes; a failure also shows the server message.
                        mRootView.beginLive(response.isSuccess());
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 结束直播
     */
    public void stopLive(Broadcast broadcast) {
        mModel.stopLive(broadcast.getTvRoom().getLiveId())
                .compose(RxSchedulerUtils.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Unlike startLive, only a successful stop reaches the view. A refused
                        // stop leaves the view's live state unchanged and shows the server
                        // message.
                        if (response.isSuccess()) {
                            mRootView.endLive();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    // These overrides only delegate, so completion and errors behave as in
                    // ErrorHandleSubscriber, with errors going to errorHandler.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 登录FLive平台
     */
    public void loginToFlive() {
        // The account comes from the model first, and the SDK login starts only after it arrives.
        // Errors while loading the account go to errorHandler, not to the SDK callbacks.
        mModel.loadAccount().compose(RxSchedulerUtils.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<Account>(errorHandler) {
                    @Override
                    public void onNext(Account account) {
                        // The SDK reports through its own callback object rather than through Rx,
                        // so bindView on the account stream does not govern these callbacks.
                        apiManager.login(account.getUserName(), account.getPasswd(), new BaseCallBack<BaseMain<UserLogin>>() {

                            @Override
                            public void onError(String message) {
                                mRootView.showMessage(message);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onSuccess(BaseMain<UserLogin> baseMain) {
                                mRootView.setLogin(baseMain);
                            }

                            @Override
                            public void tips(int i, String s) {
                                // Tips are shown like errors; code 10015 (not registered yet) also opens the
                                // live SDK's registration screen for the account.
                                mRootView.showMessage(s);
                                if (i == ApiConstants.STATUS_CODE_ALT) {
                                    // The account's group key, user name and password are put into
                                    // the registration screen's extras, and the screen is started
                                    // for a result with REQUEST_CODE_LOGIN.
                                    mRootView.getActivity().startActivityForResult(new Intent(mRootView.getActivity(), RegisterActivity.class)
                                            .putExtra(ApiConstants.PARAM_REGISTER_GROUP_KEY, account.getGroupKey())
                                            .putExtra(ApiConstants.PARAM_REGISTER_ACCOUNT, account.getUserName())
                                            .putExtra(ApiConstants.PARAM_REGISTER_PASSWORD, account.getPasswd()), AppConstants.REQUEST_CODE_LOGIN);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * The result of the live SDK's registration screen: a registered account signs in again, a
     * refused one shows why.
     */
    public void onRegisterResult(Intent data) {
        // A null intent, or one without the result flag, is ignored and no message is shown.
        if (data == null || !data.hasExtra(ApiConstants.PARAM_REGISTER_RESULT)) {
            return;
        }
        if (data.getBooleanExtra(ApiConstants.PARAM_REGISTER_RESULT, false)) {
            // Retrying repeats the whole flow from loadAccount, so the same tip code would open
            // the registration screen again.
            loginToFlive();
        } else {
            mRootView.showMessage(data.getStringExtra(ApiConstants.PARAM_REGISTER_RESULT_MSG));
        }
    }
}
