/*
 * Loads message notices with no arguments and shows them through a single view setter.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 系统消息
 */
public interface NoticeCenterContract {
    /**
     * Notice screen pair. The model emits MessageNotice, which is the same type the view's
     * setMessageNotice takes.
     */
    interface View2 extends IView {

        /**
         * 显示信息
         */
        void setMessageNotice(MessageNotice data);

    }

    /**
     * Takes no paging or filter arguments.
     */
    interface Model extends IModel {

        /**
         * 加载信息
         */
        Observable<MessageNotice> loadMessageNotice();

    }
}
