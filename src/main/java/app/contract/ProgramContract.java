package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * @description 节目单
 */
public interface ProgramContract {
    interface View2 extends IView {

    }

    /**
     * The order is channelAlias, date, platform. RadioWithTVContract.loadPrograms takes the date
     * first, so the two are not interchangeable.
     */
    interface Model extends IModel {

        /**
         * 加载节目单
         *
         * @param channelAlias
         * @param date
         * @param platform
         * @return
         */
        Observable<ArrayList<ProgramWithChannel>> loadPrograms(String channelAlias, String date, String platform);
    }
}
