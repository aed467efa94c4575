/*
 * Pages lottery details: the model loads a TotalRows page by offset and limit, and the view
 * receives that page whole as one object.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.LotteryDetail;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import io.reactivex.Observable;

public interface LotteryDetailContract {

    interface View2 extends com.jess.arms.mvp.IView {
        void setLotteryDetailList(TotalRows<LotteryDetail> totalRows);
    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<TotalRows<LotteryDetail>> loadLotteryDetails(int offset, int limit);
    }
}
