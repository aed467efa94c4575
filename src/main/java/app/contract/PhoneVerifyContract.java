/*
 * Declares phone verification. Model sends SMS codes, registers an account, binds a phone and
 * requests a captcha, each emitting a BaseResponse. requestCaptcha takes USER_ID as an int, while
 * registerAccount takes it as a String. View2 shows timed tips, has a verifyPhone callback with a
 * register flag, and stops a timer.
 */
package app.contract;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface PhoneVerifyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        /**
         * Takes the tip text, an int code and a long delay; how code and delay are used is left to
         * the view.
         */
        void showTips(String tips,int code,long delay);
        void verifyPhone(boolean register);
        void killMyselfTimer();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {

        /**
         * 发送短信验证码
         *
         * @return
         */
        Observable<BaseResponse> sendSmsCode(String mobile);

        /**
         * @param USER_ID
         * @param type
         * @param phoneCode
         * @return
         */
        Observable<BaseResponse> registerAccount(String  USER_ID,String mobilePhone, String phoneCode,String type,String sign);
        /**
         * 绑定手机号
         * @param mobilePhone
         * @param phoneCode
         * @return
         */
        Observable<BaseResponse> bindPhone(String  mobilePhone, String phoneCode);

        /**
         * 获取图形验证码
         * @param USER_ID
         * @return
         */
        Observable<BaseResponse> requestCaptcha(int USER_ID,@NonNull String sign);
    }
}
