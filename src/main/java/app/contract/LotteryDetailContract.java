package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.LotteryDetail;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import io.reactivex.Observable;

public interface LotteryDetailContract {

    interface View2 extends f.r.a.g.d_2 {
        void setLotteryDetailList(TotalRows<LotteryDetail> totalRows);
    }

    interface Model extends f.r.a.g.a {
        /**
         * Pages by offset and limit, and the results arrive wrapped in TotalRows.
         */
        Observable<TotalRows<LotteryDetail>> loadLotteryDetails(int offset, int limit);
    }
}
