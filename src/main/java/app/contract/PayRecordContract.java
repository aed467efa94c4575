/*
 * Declares a view that receives a TotalRows page of PayRecord and a model that loads it by userId,
 * type and pageSize.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.PayRecord;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 列表
 */
public interface PayRecordContract {
    interface View2 extends IView {

        /**
         * 设置支付记录
         */
        void setPayRecord(TotalRows<PayRecord> data);

    }

    /**
     * Unlike PayRecordListContract, the first argument here is a user id, not a page index.
     */
    interface Model extends IModel {


        /**
         * 加载支付记录
         *
         * @return
         */
        Observable<TotalRows<PayRecord>> loadPayRecords(int userId, int type, int pageSize);
    }
}
