/*
 * Defines a paged collection screen. The model loads ItemCollection pages by offset and limit and
 * can add items, while the view shows or hides an empty state and receives each loaded page with
 * its flags.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.ItemCollection;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CollectionContract {

    interface View2 extends com.jess.arms.mvp.IView {
        Activity getActivity();

        void showEmptyView();

        void hideEmptyView();

        void loadMoreFinish(ArrayList<ItemCollection> data, boolean viewShowType, boolean isrefresh, boolean isloadMore);
    }


    interface Model extends com.jess.arms.mvp.IModel {
        Observable<TotalRows<ItemCollection>> loadCollections(int offset, int limit);

        /**
         * Is a varargs method, so one call can pass several items or none at all.
         */
        Observable<Integer> addToCollection(ItemCollection... items);
    }
}
