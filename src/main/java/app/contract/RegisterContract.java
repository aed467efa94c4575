/*
 * Pairs a view interface, which the presenter drives to show tips, verify a phone, update the user
 * and login state and ask for phone binding, with a model interface whose calls each return an
 * RxJava Observable of a response entity. The presenter subscribes to the model's Observables and
 * passes the results to the view. Neither half refers to the other. View2 extends the framework's
 * IView and Model extends its IModel, so implementations also carry those members.
 */
package app.contract;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Login;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Login and registration contract, covering code login, third-party login, registration and phone
 * binding.
 */
public interface RegisterContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void verifyPhone(int index);

        Activity getActivity();

        /**
         * delay is a long, while verifyPhone takes an int index. Nothing here fixes the units of
         * delay.
         */
        void showTips(String tips, int imgResId, long delay);

        RxPermissions getRxPermissions();

        void thirdPartyDinding();

        void updateUser(User user);

        void setLoginIntegral(String Integral);

        void updataLoginState(Login syncInitLogin);

        /**
         * type comes first as an int, followed by two Strings. Swapping thirdPartyId and userPhone
         * still compiles.
         */
        void BindPhoneNumber(int type,String thirdPartyId,String userPhone);
    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<User> getUser(String offset);

        Observable<BaseResponse> sendSmsCode(String offset);

        Observable<BaseResponse> checkAccount(String account, String full);

        /**
         * NonNull only raises a lint warning. Nothing stops a null smsCode at run time.
         */
        Observable<BaseResponse> verifyCode(int code, @NonNull String smsCode);

        /**
         * All four arguments are Strings, so the compiler does not catch a wrong order at a call
         * site.
         */
        Observable<Login> loginByCode(
                String account,
                String code,
                String channel,
                String loginKey);

        /**
         * Third-party parameters travel as a string HashMap whose keys are chosen by the caller.
         */
        Observable<Login> thirdPartyLogin(HashMap<String, String> param);

        Observable<BaseResponse> getCaptcha(String orther);

        /**
         * Ten String arguments in a fixed order, with password and confirmpassword side by side.
         * Swapping any two still compiles, so check the order at call sites.
         */
        Observable<Login> registerUser(String account, String password, String confirmpassword, String phone, String email, String weChat, String qq, String verifyCode, String smsCode, String uKey);

        Observable<BaseResponse> bindPhone(String phone, String code);

        /**
         * Only sex and isBind are ints, and the rest are Strings, so a misordered string argument
         * is not caught.
         */
        Observable<Login> registerByPhone(String phone, String code, String password, String loginKey, String loginChannel, int sex, int isBind, String avatar, String nickname);
    }
}
