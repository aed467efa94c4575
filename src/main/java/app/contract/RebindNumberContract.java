/*
 * The model checks an account, sends and checks SMS codes, reloads the user and updates profile
 * fields. The view answers with a login-state refresh, timed tips and a verify step chosen by an
 * int code type.
 */
package app.contract;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The view hands out its Activity and RxPermissions so the presenter can request runtime
 * permissions for it.
 */
public interface RebindNumberContract {

    interface View2 extends com.jess.arms.mvp.IView {
        void updateLoginState();

        void showTips(String tips, int imgResId, long delay);

        Activity getActivity();

        RxPermissions getRxPermissions();

        void verifyPhone(int VerifyCodeType);
    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse> checkAccount(String account, String full);

        Observable<BaseResponse> verifyCode(int code, @NonNull String smsCode);

        /**
         * Takes a whole URL string, not a phone number.
         */
        Observable<BaseResponse> sendSmsCode(String url);

        Observable<User> getUser(String offset);

        /**
         * The fields to change go as string key and value pairs.
         */
        Observable<BaseResponse> updateUserInfo(Map<String, String> options);
    }
}
