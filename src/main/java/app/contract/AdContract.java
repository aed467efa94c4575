/*
 * Pairs a view that exposes its RecyclerView with a model that fetches DetailAd items for an
 * alias, by start and length, as a TotalRows Observable.
 */
package app.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.DetailAd;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 广告
 */
public interface AdContract {
    interface View2 extends IView {
        RecyclerView getRecyclerView();
    }

    interface Model extends IModel {
        Observable<TotalRows<DetailAd>> loadDetailAds(String alias, int start, int length);
    }
}
