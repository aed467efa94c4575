/*
 * Has the same members as UserMessageContract: a view that takes a User and exposes its Activity,
 * and a model that sets read state by id.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.User;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 用户读取
 */
public interface UserReadContract {
    interface View2 extends IView {

        /**
         * 设置信息
         */
        void setUser(User data);



        /**
         * 获取上下文
         */
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse> setReadState(String id);
    }
}
