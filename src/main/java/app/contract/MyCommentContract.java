/*
 * Pairs a view that exposes only a Context with a model that loads the user's comments one page at
 * a time by offset and limit.
 */
package app.contract;

import android.content.Context;

import com.lorberex.beautifultv.mvp.model.entity.MyComment;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import io.reactivex.Observable;

public interface MyCommentContract {

    interface View2 extends com.jess.arms.mvp.IView {
        /**
         * Returns Context here, not Activity.
         */
        Context getActivity();
    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<TotalRows<MyComment>> loadMyComments(int offset, int limit);

    }
}
