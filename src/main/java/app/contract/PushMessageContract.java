/*
 * Backs a push message list. The model loads TotalRows pages of PushMessage by token, page index
 * and size, and marks a message read. The view receives the page and the read-state result as a
 * String.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.PushMessage;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 推送消息
 */
public interface PushMessageContract {
    interface View2 extends IView {

        /**
         * 列表数据
         *
         * @param data
         */
        void setDataList(TotalRows<PushMessage> data);

        /**
         * 设置读取状态
         *
         * @param data
         */
        void setReadState(String data);
    }

    /**
     * setReadState takes one String and returns BaseResponse; the view's method of the same name
     * is the receiving side.
     */
    interface Model extends IModel {

        /**
         * 加载推送消息列表
         *
         * @param token
         * @param pageIndex
         * @param pageSize
         * @return
         */
        Observable<TotalRows<PushMessage>> loadPushMessages(String token, int pageIndex, int pageSize);

        /**
         * 设置阅读状态
         *
         * @param resultCode
         * @return
         */
        Observable<BaseResponse> setReadState(String resultCode);
    }
}
