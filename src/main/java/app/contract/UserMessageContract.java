package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.User;

import framework.mvp.base.core.BaseView;
import framework.mvp.base.core.IModel;

import io.reactivex.Observable;

/**
 * @description 用户消息
 */
public interface UserMessageContract {
    interface View2 extends BaseView {

        /**
         * 设置信息
         */
        void setUser(User data);



        /**
         * 获取上下文
         */
        Activity getActivity();
    }

    /**
     * Marks one message as read by its string id. The result is a raw BaseResponse with no typed
     * payload.
     */
    interface Model extends IModel {
        Observable<BaseResponse> setReadState(String id);
    }
}
