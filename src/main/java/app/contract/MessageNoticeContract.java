package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;

import io.reactivex.Observable;

/**
 * @description : 消息通知
 */
public interface MessageNoticeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        /**
         * The declared return type is Activity, despite the method name.
         */
        Activity getAppCompatActivity();

        /**
         * Receives the object the Model's getMessageNotice emits.
         */
        void setMessageNotice(MessageNotice messageNotice);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {
        //获取消息设置

        Observable<MessageNotice> getMessageNotice();

        /**
         * submitDeviceInfo
         * @param device
         * @param device_sign
         * @param CUID
         * @param system_id
         * @param mode
         * @param screen
         * @param registration_id
         * @param sign
         * @return
         */
        Observable<BaseResponse> submitDeviceInfo(String device,String device_sign,String CUID,String system_id,String mode ,String screen,String registration_id, String sign);
    }
}
