package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Pay;
import com.lorberex.beautifultv.mvp.model.entity.PayOrder;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 支付
 */
public interface PayOrderContract {
    /**
     * pay() takes a requestCode as well as the Pay data. payCallback reports only a success flag
     * and a message string.
     */
    interface View2 extends IView {

        /**
         * 设置支付订单
         *
         * @param data
         */
        void setPayOrder(PayOrder data);

        /**
         * 加载支付信息
         *
         * @param data
         */
        void pay(Pay data, int requestCode);

        /**
         * 支付回调
         *
         * @param success
         * @param message
         */
        void payCallback(boolean success, String message);
    }

    /**
     * createPayOrder yields a PayOrder and loadPay fetches payment data by id and an int itemType.
     * checkPayResult takes the result code and the result JSON as raw strings.
     */
    interface Model extends IModel {

        /**
         * 创建支付订单
         *
         * @param itemId
         * @param userId
         * @param access
         * @return
         */
        Observable<PayOrder> createPayOrder(String itemId, String userId, String access);

        /**
         * 加载支付信息
         *
         * @param id
         * @param itemType
         * @return
         */
        Observable<Pay> loadPay(String id, int itemType);

        /**
         * 校验支付结果
         *
         * @param orderNo
         * @param resultCode
         * @param resultJson
         * @return
         */
        Observable<BaseResponse> checkPayResult(String orderNo, String resultCode, String resultJson);
    }
}
