/*
 * Changes the phone number on the signed-in account. sendCode asks for a verification code and
 * shows the result as a tip, and checkPhone passes an SMS request's result code to the view.
 * rebindNumber checks the mobile and code, then writes the new number to the user record. A
 * successful rebind logs the user out and opens login, so the change ends the session. Every
 * request uses the injected RxErrorHandler and the view's schedulers.
 */
package com.lorberex.beautifultv.mvp.presenter;

import androidx.annotation.NonNull;

import app.common.RouteNavigator;
import app.common.helper.RxSchedulerUtils;
import com.lorberex.beautifultv.app.utils.ApiException;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import app.contract.RebindNumberContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.ActivityScope
public class RebindNumberPresenter extends BasePresenter<RebindNumberContract.Model, RebindNumberContract.View2> {
    @Inject
    public RxErrorHandler rxErrorHandler;
    @Inject
    public UserManageObserver userManager;

    /**
     * rxErrorHandler is set both by this constructor and by field injection.
     */
    @Inject
    public RebindNumberPresenter(RebindNumberContract.Model model, RebindNumberContract.View2 rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    public void sendCode(@NonNull String mobile) {
        mModel.verifyCode(1, mobile)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResp) {
                        // Code 0 shows tip type 2 and any other code shows type 3, each for 1500
                        // ms, with the server's message.
                        int type = baseResp.getCode() == 0 ? 2 : 3;
                        mRootView.showTips(baseResp.getMessage(), type, 1500L);
                    }
                });

    }

    public void rebindNumber(String mobile, String code) {
        // Starts with the current user's id; mobile is added only once the account check passes.
        // userManager must hold a user.
        Map map = new HashMap<>();
        map.put("id", userManager.getUser().getId());
        mModel.checkAccount(mobile, code)
                .flatMap(baseResponse -> bindMobile(map, mobile, baseResponse))
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        // On success the session ends in this order: the view's login state is
                        // updated, the user is logged out, login opens and this screen closes.
                        if (baseResponse.getCode() == 0) {
                            mRootView.showMessage("绑定成功，请重新登录");
                            mRootView.updateLoginState();
                            userManager.logout();
                            RouteNavigator.openLogin();
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Turns a failed check into an error stream; otherwise adds the mobile to the map and returns
     * the update request.
     */
    private ObservableSource bindMobile(Map map, String mobile, BaseResponse baseResponse) throws Exception {
        if(baseResponse.getCode() != 0){
            return Observable.error(new ApiException(baseResponse.getCode(), baseResponse.getMessage()));
        }
        map.put("mobile", mobile);
        return this.mModel.updateUserInfo(map);
    }

    public void checkPhone(String mobile) {
        mModel.sendSmsCode(mobile)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        // Passes the raw response code on; the view decides what it means.
                        mRootView.verifyPhone(baseResponse.getCode());
                    }
                });
    }
}
