package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Login;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 登录
 */
public interface LoginContract {
    /**
     * Register, Forget and Login take no arguments. setLoginIntegral receives the points value as
     * a String.
     */
    interface View2 extends IView {

        /**
         * 更新用户信息
         *
         * @param data
         */
        void updateUser(User data);

        /**
         * 注册
         */
        void Register();

        /**
         * 忘记密码
         */
        void Forget();

        /**
         * 登录
         */
        void Login();


        /**
         * @return 获取权限
         */
        RxPermissions getRxPermissions();

        Activity getActivity();

        /**
         * 设置登录积分
         *
         * @param data
         */
        void setLoginIntegral(String data);
    }

    /**
     * loginWithParams requires a HashMap specifically, while registerAccount accepts any Map.
     * loginWithDetails takes nine arguments, seven of them strings. areaCode and needRegister come
     * after the two ints, and needRegister is a String, not a boolean.
     */
    interface Model extends IModel {

        /**
         * 使用参数登录
         *
         * @param loginField
         * @return
         */
        Observable<Login> loginWithParams(HashMap<String, String> loginField);

        /**
         * 使用详细信息登录
         *
         * @param loginName
         * @param loginPwd
         * @param system
         * @param deviceId
         * @param platform
         * @param siteId
         * @param channel
         * @param needRegister
         * @return
         */
        Observable<Login> loginWithDetails(String loginName, String loginPwd, String system
                , String deviceId, String platform, int siteId, int channel, String areaCode, String needRegister);

        /**
         * 注册
         *
         * @param registerField
         * @return
         */
        Observable<BaseResponse> registerAccount(Map<String, String> registerField);


        /**
         * 加载用户
         *
         * @param alias
         * @return
         */
        Observable<User> loadUser(String alias);

        /**
         * 验证登录
         *
         * @param alias
         * @param code
         * @return
         */
        Observable<BaseResponse> verifyLogin(String alias, String code);
    }
}
