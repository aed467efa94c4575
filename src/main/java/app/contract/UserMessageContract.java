/*
 * Pairs a view that shows a User and exposes its Activity with a model whose only call marks an
 * item read by id, returning a BaseResponse Observable.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.User;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 用户消息
 */
public interface UserMessageContract {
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
