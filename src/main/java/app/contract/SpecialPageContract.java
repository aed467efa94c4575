/*
 * Extends ArticleListContract.Model with fetching a SpecialPage by url, type and name. The view
 * receives that page and a Subscribe item and exposes its activity.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.SpecialPage;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;

import io.reactivex.Observable;

public interface SpecialPageContract {

    interface View2 extends com.jess.arms.mvp.IView {
        void setSubscribe(Subscribe subscribe);

        void setSpecialPage(SpecialPage specialPage);

        Activity getActivity();
    }

    interface Model extends ArticleListContract.Model {
        Observable<SpecialPage> getSpecialPage(String url, String type, String specialName);
    }
}
