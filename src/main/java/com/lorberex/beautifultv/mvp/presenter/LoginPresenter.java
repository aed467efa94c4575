/*
 * Signs a user in either with phone number and password or with an open id from QQ, WEIXIN or
 * SINA, and records each outcome as a LoginResult analytics event. A result whose user status is
 * "1" counts as success. The token is then stored in AppConstants.Session, the integral value goes
 * to the view, and UserManageObserver builds the signed-in User. Any other status is reported as a
 * disabled account. Phone sign-in then calls verifyLogin through updateUserInfo before the view
 * gets the user, while third-party sign-in hands the user to the view directly.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.lorberex.beautifultv.app.utils.ApiException;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Login;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.jess.arms.mvp.BasePresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.RxSchedulerUtils;
import app.contract.LoginContract;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    @Inject
    public UserManageObserver userManager;
    /**
     * Numeric platform of the last third-party attempt: 1 for QQ, 2 for WEIXIN, 3 for SINA, and 0
     * before any attempt. It is passed to the registration route on error code 2000.
     */
    public int loginType = 0;

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View2 rootView
    ,RxErrorHandler errorHandler
                          ) {
        super(model, rootView);
        this.errorHandler=errorHandler;
    }

    /**
     * Used only by loginWithThirdParty. In this class hideLoading is called only in that method's
     * unsupported-platform branch.
     */
    private void onLoadStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void login2(@NonNull String mobile, @NonNull String password)
    {
        // Mobile and password are Base64-encoded and sent as strings, along with the device id and
        // the push registration id. The remaining arguments are fixed values.
        mModel.loginWithDetails(
                ConvertUtils.bytes2String(EncodeUtils.base64Encode(mobile)),
                ConvertUtils.bytes2String(EncodeUtils.base64Encode(password)),
                "YOUR_APP_KEY",
                DeviceConfig.getDeviceId(mRootView.getActivity()),
                JPushInterface.getRegistrationID(mRootView.getActivity()),
                0,
                1,
                "",
                "6")
                .compose(RxSchedulerUtils.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<Login>(errorHandler) {
                    @Override
                    public void onNext(Login login) {

                        // Only status "1" continues the login. The other branch leaves the session
                        // untouched and records the account as disabled.
                        if(login.userInfo.getStatus().equals("1")){

                            //用户登录的时候调用这个方法

                            //登陆成功的埋点
                            SensorsDataAPI.sharedInstance().login(login.userInfo.getId());

                            try {
                                // Every outcome sends the same LoginResult property set. Success
                                // sets is_login and is_success to true with an empty fail_reason,
                                // and failures set both to false with a reason.
                                JSONObject properties = new JSONObject();
                                properties.put("platform_type", "Android");
                                properties.put("is_login", true);
                                properties.put("is_first_login", false);
                                properties.put("is_success", true);
                                properties.put("fail_reason", "");
                                properties.put("login_type", "手机号");
                                SensorsDataAPI.sharedInstance().track("LoginResult", properties);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // The token is written to the shared session before loginWithToken
                            // runs, and loginWithToken receives the same value.
                            AppConstants.Session.token=login.token;

                            mRootView.setLoginIntegral(login.integral);
                            // updateUserInfo passes this User to the view after verifyLogin
                            // answers, whether it succeeds or fails.
                            updateUserInfo(userManager.loginWithToken(login.userInfo, AppConstants.Session.token));
                        }else{

                            //埋点
                            try {
                                JSONObject properties = new JSONObject();
                                properties.put("platform_type", "Android");
                                properties.put("is_login", false);
                                properties.put("is_first_login", false);
                                properties.put("is_success", false);
                                properties.put("fail_reason", "账号已被禁用");
                                properties.put("login_type", "手机号");
                                SensorsDataAPI.sharedInstance().track("LoginResult", properties);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            mRootView.showMessage("账号已被禁用！"); }


                    }

                    @Override
                    public void onError(Throwable t) {

                        // Errors without a message stop here, untracked and unshown. This override
                        // never calls super, so errorHandler sees no login2 error.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }

                            //埋点
                            try {
                                JSONObject properties = new JSONObject();
                                properties.put("platform_type", "Android");
                                properties.put("is_login", false);
                                properties.put("is_first_login", false);
                                properties.put("is_success", false);
                                properties.put("fail_reason", t.getMessage());
                                properties.put("login_type", "手机号");
                                SensorsDataAPI.sharedInstance().track("LoginResult", properties);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            mRootView.showMessage(t.getMessage());


                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * Builds a one-entry parameter map keyed by the platform's open id. The loginType field gets
     * the platform number and the local label gets the analytics name. Any platform other than QQ,
     * WEIXIN or SINA leaves login null.
     */
    public void loginWithThirdParty(String openId, String accessToken, SHARE_MEDIA platform) {
        HashMap<String, String> param = new HashMap<>();
        Observable<Login> login = null;
        // This local label shadows the loginType field, so the field is reached as this.loginType
        // or LoginPresenter.this.loginType.
        String loginType="手机号";

        if (platform == SHARE_MEDIA.QQ) {
            param.put("qqOpenId", openId);
            login = mModel.loginWithParams(param);
            this.loginType = 1;
            loginType="QQ";
        } else if (platform == SHARE_MEDIA.WEIXIN) {
            param.put("weixinOpenId", openId);
            login = mModel.loginWithParams(param);
            this.loginType = 2;
            loginType="微信";
        } else if (platform == SHARE_MEDIA.SINA) {
            param.put("sinaWeiBoOpenId", openId);
            login = mModel.loginWithParams(param);
            this.loginType = 3;
            loginType="微博";
        }

        String id = DeviceConfig.getDeviceId(mRootView.getActivity());
        // Copied into a final variable because the anonymous subscriber can only capture
        // effectively final locals, and loginType is reassigned above.
        String finalLoginType = loginType;
        param.put("IMEI", id);
        if (login != null) {
            // Loading is shown when the request is subscribed.
            login.doOnSubscribe((Consumer<Disposable>) disposable -> onLoadStart(disposable))
                    .compose(RxSchedulerUtils.bindView(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Login>(errorHandler) {
                        @Override
                        public void onNext(Login login) {

                            // Same status rule as login2, with the platform name from
                            // finalLoginType as the analytics label.
                            if(login.userInfo.getStatus().equals("1")){

                                //第三方登陆成功登陆的时候调用这个方法

                                //登陆成功的埋点
                                SensorsDataAPI.sharedInstance().login(login.userInfo.getId());
                                try {
                                    JSONObject properties = new JSONObject();
                                    properties.put("platform_type", "Android");
                                    properties.put("is_login", true);
                                    properties.put("is_first_login", false);

                                    properties.put("is_success", true);
                                    properties.put("fail_reason", "");
                                    properties.put("login_type", finalLoginType);

                                    SensorsDataAPI.sharedInstance().track("LoginResult", properties);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                                // Here loginWithToken reads the token from the response rather
                                // than from the session, though both hold the same value.
                                AppConstants.Session.token=login.token;

                                mRootView.setLoginIntegral(login.integral);
                                // Unlike login2, the User from loginWithToken goes straight to the
                                // view without a verifyLogin call.
                                mRootView.updateUser(userManager.loginWithToken(login.userInfo, login.token));
                            }else{

                                //埋点
                                try {
                                    JSONObject properties = new JSONObject();
                                    properties.put("platform_type", "Android");
                                    properties.put("is_login", false);
                                    properties.put("is_first_login",false);
                                    properties.put("is_success",false);
                                    properties.put("fail_reason","账号已被禁用");
                                    properties.put("login_type",finalLoginType);
                                    SensorsDataAPI.sharedInstance().track("LoginResult", properties);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mRootView.showMessage("账号已被禁用！"); }


                        }

                        @Override
                        public void onError(Throwable t) {

                            //埋点
                            try {
                                // Every error is tracked before it is sorted below. A null message
                                // leaves fail_reason out, because JSONObject.put with a null value
                                // removes the key.
                                JSONObject properties = new JSONObject();
                                properties.put("platform_type", "Android");
                                properties.put("is_login", false);
                                properties.put("is_first_login",false);
                                properties.put("is_success",false);
                                properties.put("fail_reason",t.getMessage());
                                properties.put("login_type",finalLoginType);
                                SensorsDataAPI.sharedInstance().track("LoginResult", properties);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (t instanceof ApiException) {//判断第三方账号登陆情况
                                // Code 2000 opens registration with the numeric platform, the open
                                // id and the access token, and no message is shown in that case.
                                if (((ApiException) t).getCode() == 2000) {
                                    RouteNavigator.openRegisterWithType(mRootView.getActivity(), LoginPresenter.this.loginType,
                                            openId, accessToken);
                                } else if (!TextUtils.isEmpty(t.getMessage())) {
                                    mRootView.showMessage(t.getMessage());
                                }
                            } else if (t != null) {
                                if (TextUtils.isEmpty(t.getMessage())) {
                                    return;
                                }
                                mRootView.showMessage(t.getMessage());
                            }
                        }
                    });
        } else {
            // No request was made for an unsupported platform, so the loading view is hidden and
            // the view only shows "not supported for now".
            mRootView.hideLoading();
            mRootView.showMessage("暂不支持");
        }
    }

    /**
     * 登陆后更新用户信息
     */
    public void updateUserInfo(User user) {
        // Sends the push registration id with "0" to verifyLogin on io and returns to the main
        // thread. The request stops with the view's lifecycle.
        mModel.verifyLogin(JPushInterface.getRegistrationID(mRootView.getActivity()),
                "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The response message is only logged. Success and failure both hand the
                        // same User to the view, so a failed check does not hold back the login.
                        Timber.e(baseResponse.getMessage());
                        mRootView.updateUser(user);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        mRootView.updateUser(user);
                    }
                });
    }
}
