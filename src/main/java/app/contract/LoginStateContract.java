/*
 * Pairs a logout call, which returns a BaseResponse Observable, with a view that only refreshes
 * its displayed login state.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 用户注销
 */
public interface LoginStateContract {
    interface View2 extends IView {
        /**
         * 更新登录状态
         */
        void updateLoginState();
    }

    interface Model extends IModel {
        Observable<BaseResponse> logout();
    }
}
