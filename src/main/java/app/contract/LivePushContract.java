/*
 * Connects a live push screen to a model that loads the Account and starts or stops a live session
 * by stream name, each call returning an Observable. The view receives the start result as a
 * Boolean and is told when live ends. It also toggles broadcasting and takes a login result
 * wrapped in BaseMain of UserLogin.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.Account;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.dorvimex.flive.base.BaseMain;
import com.dorvimex.flive.model.UserLogin;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 直播
 */
public interface LivePushContract {
    interface View2 extends IView {

        /**
         * 开始直播
         *
         * @param data
         */
        void beginLive(Boolean data);

        /**
         * 结束直播
         */
        void endLive();

        /**
         * 获取上下文
         *
         * @return
         */
        Activity getActivity();

        /**
         * 开始推流
         */
        void toggleBroadcasting();

        /**
         * 发送登录信息
         *
         * @param data
         */
        void setLogin(BaseMain<UserLogin> data);


    }

    /**
     * startLive and stopLive take the same stream name string, and both report through
     * BaseResponse.
     */
    interface Model extends IModel {

        /**
         * 加载账号信息
         *
         * @return
         */
        Observable<Account> loadAccount();

        /**
         * 开始直播
         *
         * @param streamName
         * @return
         */
        Observable<BaseResponse> startLive(String streamName);

        /**
         * 结束直播
         *
         * @param streamName
         * @return
         */
        Observable<BaseResponse> stopLive(String streamName);

    }
}
