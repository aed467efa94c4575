package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.ItemCollection;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CollectionContract {

    interface View2 extends f.r.a.g.d_2 {
        Activity getActivity();

        void showEmptyView();

        void hideEmptyView();

        /**
         * The three trailing booleans are easy to transpose, so keep the order viewShowType,
         * isrefresh, isloadMore.
         */
        void loadMoreFinish(ArrayList<ItemCollection> data, boolean viewShowType, boolean isrefresh, boolean isloadMore);
    }


    interface Model extends f.r.a.g.a {
        Observable<TotalRows<ItemCollection>> loadCollections(int offset, int limit);

        /**
         * Varargs, so the signature allows zero items. The result is a single Integer.
         */
        Observable<Integer> addToCollection(ItemCollection... items);
    }
}
