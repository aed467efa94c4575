/*
 * Handles phone-code login, registration and third-party login or binding for the register screen.
 * Each user action becomes a model request, and its result goes back to mRootView. Register and
 * bind first check the phone and SMS code with checkAccount. Only a zero response code lets them
 * flatMap into the next request; any other code becomes an ApiException, which goes to the error
 * subscriber. A successful login stores the session through mUserManageObserver. login and
 * thirdPartyLogin then pass the stored user to updateUser, which reports the push registration ID
 * before handing the user to the view. thirdPartyLogin sets thirdPartyType, and its error handler
 * reads that field back.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.config.AppConstants;
import app.contract.RegisterContract;
import app.common.helper.RxSchedulerUtils;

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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * One instance per activity scope. mModel and mRootView come from BasePresenter and are used
 * inside subscriber callbacks after each request returns.
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View2> {
    /**
     * Holds the login session; loginWithToken stores the user and token and returns the User that
     * login and thirdPartyLogin pass on to updateUser.
     */
    @Inject
    public UserManageObserver mUserManageObserver;
    // 第三方平台：1 QQ，2 微信，3 微博
    public int thirdPartyType = 0;
    /**
     * Set both by field injection and in the constructor. onDestroy clears it, so only subscribers
     * built before destruction get a live handler.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View2 rootView, RxErrorHandler handleInstance) {
        super(model, rootView);
        this.mErrorHandler = handleInstance;

    }

    /**
     * Method-reference target for doOnSubscribe in thirdPartyLogin, so the loading indicator
     * appears as soon as the request is subscribed rather than when the observable is built.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * flatMap step of bindThirdPartyAccount. A zero code means checkAccount accepted the phone and
     * code, so the chain continues with loginByCode carrying the social IDs. Any other code
     * becomes an ApiException with the server's code and message, which ends the chain at the
     * error subscriber without a second request.
     */
    private ObservableSource bindAfterVerify(String phone, String wechat, String qq, String weibo, BaseResponse response) throws Exception {
        if (response.getCode() != 0) {
            return Observable.error(new ApiException(response.getCode(), response.getMessage()));
        }
        return mModel.loginByCode(phone, wechat, qq, weibo);
    }

    /**
     * flatMap step of register. On code 0, openID and phone are each Base64-encoded and turned
     * into strings, then sent with the device ID and the push registration ID, both read through
     * the view's activity. Any other code errors out just as in bindAfterVerify.
     */
    private ObservableSource registerAfterVerify(String openID, String phone, String avatar, String gender, String province, String city, BaseResponse response) throws Exception {
        if (response.getCode() == 0) {
            return mModel.registerUser(ConvertUtils.bytes2String(EncodeUtils.base64Encode(openID)), DeviceConfig.getDeviceId(mRootView.getActivity()), ConvertUtils.bytes2String(EncodeUtils.base64Encode(phone)), JPushInterface.getRegistrationID(mRootView.getActivity()), "0", avatar, gender, province, city, "6");
        } else {
            return Observable.error(new ApiException(response.getCode(), response.getMessage()));
        }
    }

    /**
     * Verifies phone and code, then logs in with whichever social ID is set. The session is stored
     * and the view told, but updateUser is not called here.
     */
    public void bindThirdPartyAccount(String phone, String code, String wechat, String qq, String weibo) {
        mModel.checkAccount(phone, code)
                .flatMap(response -> bindAfterVerify(phone, wechat, qq, weibo, response))
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Login>(mErrorHandler) {
                    @Override
                    public void onNext(Login login) {
                        // Sets the analytics identity before tracking, so the LoginResult event
                        // below is attributed to this user id.
                        SensorsDataAPI.sharedInstance().login(login.userInfo.getId());
                        try {
                            // The checks run wechat, then qq, then weibo, so the last non-empty
                            // one wins. For example, wechat and qq both set gives "QQ"; all three
                            // empty keeps the phone label.
                            String LoginType = "手机号";
                            if (!TextUtils.isEmpty(wechat)) {
                                LoginType = "微信";
                            }
                            if (!TextUtils.isEmpty(qq)) {
                                LoginType = "QQ";
                            }
                            if (!TextUtils.isEmpty(weibo)) {
                                LoginType = "微博";
                            }
                            JSONObject LoginReason = new JSONObject();
                            LoginReason.put("platform_type", "Android");
                            LoginReason.put("is_login", true);
                            LoginReason.put("is_first_login", true);
                            LoginReason.put("is_success", true);
                            LoginReason.put("fail_reason", "");
                            LoginReason.put("login_type", LoginType);
                            SensorsDataAPI.sharedInstance().track("LoginResult", LoginReason);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The session is stored before the view is notified, so the view already
                        // sees a logged-in user when updataLoginState runs.
                        mUserManageObserver.loginWithToken(login.userInfo, login.token);
                        mRootView.thirdPartyDinding();
                        mRootView.updataLoginState(login);
                    }
                });
    }

    /**
     * Reports the push registration ID through bindPhone after a login. Both onNext and onError
     * call mRootView.updateUser, so the view receives the user whether or not the report succeeds.
     */
    public void updateUser(User user) {
        mModel.bindPhone(JPushInterface.getRegistrationID(mRootView.getActivity()), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.e(response.getMessage());
                        mRootView.updateUser(user);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // The failure is only printed, not shown; the view is still updated so the
                        // login flow continues.
                        mRootView.updateUser(user);
                    }
                });
    }

    /**
     * Requests an SMS code and passes the raw response code to the view, which decides what to
     * show.
     */
    public void verifyPhone(String phone) {
        mModel.sendSmsCode(phone)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.verifyPhone(baseResponse.getCode());
                    }
                });
    }

    public void sendVerifyCode(@NonNull String phone) {
        mModel.verifyCode(1, phone)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Tip type is 2 for response code 0 and 3 for any other code, for example
                        // 1003 → 3. The server message is shown for 1500 ms.
                        int type = baseResponse.getCode() == 0 ? 2 : 3;
                        mRootView.showTips(baseResponse.getMessage(), type, 1500L);
                    }
                });
    }

    /**
     * 验证码登录
     *
     * @param phone    ：手机号码
     * @param password :验证码
     */
    public void login(@NonNull String phone, @NonNull String password) {

        // Logs in with the phone, Base64-encoded, and the SMS code passed in as password. Results
        // go through the subscriber below.
        mModel.registerByPhone(ConvertUtils.bytes2String(EncodeUtils.base64Encode(phone)), "", "YOUR_APP_KEY", DeviceConfig.getDeviceId(mRootView.getActivity()), JPushInterface.getRegistrationID(mRootView.getActivity()), 0, 2, password, "6")
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Login>(mErrorHandler) {
                    @Override
                    public void onNext(Login login) {
                        // Only status "1" stores a session. Any other status is tracked as a
                        // failed login and shown as a disabled-account message, and no token is
                        // kept.
                        if (login.userInfo.getStatus().equals("1")) {

                            SensorsDataAPI.sharedInstance().login(login.userInfo.getId());
                            try {

                                JSONObject LoginReason = new JSONObject();
                                LoginReason.put("platform_type", "Android");
                                LoginReason.put("is_login", true);
                                LoginReason.put("is_first_login", false);
                                LoginReason.put("is_success", true);
                                LoginReason.put("fail_reason", "");
                                LoginReason.put("login_type", "手机号");
                                SensorsDataAPI.sharedInstance().track("LoginResult", LoginReason);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // The token goes into AppConstants.Session first; loginWithToken then
                            // gets that same value, and the User it returns goes to updateUser.
                            AppConstants.Session.token = login.token;
                            mRootView.setLoginIntegral(login.integral);
                            updateUser(mUserManageObserver.loginWithToken(login.userInfo, AppConstants.Session.token));
                        } else {
                            try {

                                JSONObject LoginReason = new JSONObject();
                                LoginReason.put("platform_type", "Android");
                                LoginReason.put("is_login", false);
                                LoginReason.put("is_first_login", false);
                                LoginReason.put("is_success", false);
                                LoginReason.put("fail_reason", "账号已被禁用");
                                LoginReason.put("login_type", "手机号");
                                SensorsDataAPI.sharedInstance().track("LoginResult", LoginReason);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mRootView.showMessage("账号已被禁用！");
                        }

                    }


                    @Override
                    public void onError(Throwable t) {
                        // A null error or an empty message returns silently. Nothing is tracked or
                        // shown, and super.onError is never reached, so RxErrorHandler does not
                        // see it either.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }

                        try {

                            JSONObject LoginReason = new JSONObject();
                            LoginReason.put("platform_type", "Android");
                            LoginReason.put("is_login", false);
                            LoginReason.put("is_first_login", false);
                            LoginReason.put("is_success", false);
                            LoginReason.put("fail_reason", t.getMessage());
                            LoginReason.put("login_type", "手机号");
                            SensorsDataAPI.sharedInstance().track("LoginResult", LoginReason);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The same message is sent as fail_reason in the event and shown to the
                        // user.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }


    /**
     * Checks phone and code with checkAccount, then registers through registerAfterVerify. Here
     * password is the value checkAccount receives as its code.
     */
    public void register(String phone, String password, String openID, String avatar, String gender, String province, String city) {
        mModel.checkAccount(phone, password)
                .flatMap(baseResponse -> registerAfterVerify(openID, phone, avatar, gender, province, city, baseResponse))
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Login>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable t) {

                        // Tracks the failure, then calls super.onError so RxErrorHandler still
                        // handles it. In login, by contrast, onError shows the message itself.
                        try {

                            JSONObject LoginReason = new JSONObject();
                            LoginReason.put("platform_type", "Android");
                            LoginReason.put("is_login", false);
                            LoginReason.put("is_first_login", false);
                            LoginReason.put("is_success", false);
                            LoginReason.put("fail_reason", t.getMessage());
                            LoginReason.put("login_type", "手机号");
                            SensorsDataAPI.sharedInstance().track("LoginResult", LoginReason);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        super.onError(t);

                    }

                    @Override
                    public void onNext(Login login) {

                        SensorsDataAPI.sharedInstance().login(login.userInfo.getId());
                        try {

                            JSONObject LoginReason = new JSONObject();
                            LoginReason.put("platform_type", "Android");
                            LoginReason.put("is_login", true);
                            LoginReason.put("is_first_login", true);
                            LoginReason.put("is_success", true);
                            LoginReason.put("fail_reason", "");
                            LoginReason.put("login_type", "手机号");
                            SensorsDataAPI.sharedInstance().track("LoginResult", LoginReason);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Unlike login, there is no updateUser call: the session is stored and the
                        // view is updated directly with the Login result.
                        mUserManageObserver.loginWithToken(login.userInfo, login.token);
                        mRootView.updataLoginState(login);
                    }
                });

    }

    /**
     * @param phone :手机号码
     */
    public void getLoginCode(String phone) {
        // Requests a login captcha. The response is mapped to a tip exactly as in sendVerifyCode:
        // code 0 gives type 2, any other code type 3.
        mModel.getCaptcha(phone)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        int type = baseResponse.getCode() == 0 ? 2 : 3;
                        mRootView.showTips(baseResponse.getMessage(), type, 1500L);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler after the base cleanup; any later subscriber in this presenter would
        // receive null.
        this.mErrorHandler = null;
    }


    public void thirdPartyLogin(String openID, String name, SHARE_MEDIA share_media) {
        // The map gets a single key named for the platform. thirdPartyType is set at the same
        // time, before subscribe, so onError can read it.
        HashMap<String, String> params = new HashMap<>();
        Observable<Login> observable = null;
        if (share_media == SHARE_MEDIA.QQ) {
            params.put("qqOpenId", openID);
            observable = mModel.thirdPartyLogin(params);
            thirdPartyType = 1;
        } else if (share_media == SHARE_MEDIA.WEIXIN) {
            params.put("weixinOpenId", openID);
            observable = mModel.thirdPartyLogin(params);
            thirdPartyType = 2;
        } else if (share_media == SHARE_MEDIA.SINA) {
            params.put("sinaWeiBoOpenId", openID);
            observable = mModel.thirdPartyLogin(params);
            thirdPartyType = 3;
        }
        // observable is still null only for a platform other than QQ, WeChat or Sina. That path
        // hides loading and shows an unsupported message; no request is made.
        if (observable != null)
            observable.doOnSubscribe(this::showLoadingOnSubscribe)
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Login>(mErrorHandler) {
                        @Override
                        public void onNext(Login login) {
                            if (login.userInfo.getStatus().equals("1")) {
                                AppConstants.Session.token = login.token;
                                mRootView.setLoginIntegral(login.integral);
                                updateUser(mUserManageObserver.loginWithToken(login.userInfo, AppConstants.Session.token));
                            } else {
                                mRootView.showMessage("账号已被禁用！");
                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                            // An ApiException with code 2000 opens phone binding. Other
                            // ApiExceptions, and other errors, show their message only if it is
                            // non-empty; a null error is ignored.
                            if (t instanceof ApiException) {
                                // 2000：第三方账号尚未绑定手机号
                                if (((ApiException) t).getCode() == 2000) {
                                    // Passes the platform number from thirdPartyType with the
                                    // openID and name, so the view can start binding for the right
                                    // account.
                                    mRootView.BindPhoneNumber(thirdPartyType, openID, name);
                                } else if (!TextUtils.isEmpty(t.getMessage()))
                                    mRootView.showMessage(t.getMessage());
                            } else if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                                mRootView.showMessage(t.getMessage());
                            }

                        }

                    });
        else {
            mRootView.hideLoading();
            mRootView.showMessage("暂不支持");
        }

    }
}
