/*
 * Declares an Integral record screen: Model pages TotalRows<Integral>, and View2 receives the rows
 * and a total as text.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import io.reactivex.Observable;

public interface IntegralContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        void getGolds(TotalRows<Integral> goldRow);

        void setTotal(String total);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * CUID sits between START and NUM, unlike most paging calls, so the two ints are easy to
         * misplace.
         */
        Observable<TotalRows<Integral>> listIntegralRecords(int START, String CUID, int NUM);

    }
}
