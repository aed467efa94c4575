/*
 * Pairs a subscription screen with a model that pages Subscribe items as TotalRows and news as a
 * BaseNewsResponse, both by offset and limit. The view exposes its activity and permission helper
 * and shows or hides an empty state.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface SubscribeContract {
    interface View2 extends com.jess.arms.mvp.IView {

        Activity getActivity();

        RxPermissions getRxPermissions();

        void showEmptyView();

        void hideEmptyView();

        /**
         * Receives only a flag telling whether the load returned no data, not the news itself.
         */
        void setNewsList(boolean isNoData);

    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<TotalRows<Subscribe>> loadSubscribes(int offset, int limit);

        Observable<BaseNewsResponse> loadNews(int offset, int limit);

    }
}
