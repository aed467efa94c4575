/*
 * Defines a private message screen. The model loads messages by offset and limit, marks messages
 * read and sends a message. The view receives the loaded page and the id of a message that was
 * marked read.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.PrivateMessage;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import io.reactivex.Observable;

public interface PrivateMessageContract {

    interface View2 extends com.jess.arms.mvp.IView {
        void setDataList(TotalRows<PrivateMessage> data);

        void setReadState(String id);
    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<TotalRows<PrivateMessage>> loadPrivateMessages(int offset, int limit);

        /**
         * Takes the message ids as one string rather than as a list.
         */
        Observable<BaseResponse> setReadState(String messageIds);

        Observable<BaseResponse> sendPrivateMessage(String keyWord, String messageS);
    }
}
