/*
 * Declares a contract in which the model fetches an Atlas by id and url as an Observable and the
 * view receives it through setAtlas.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.Atlas;

import io.reactivex.Observable;

public interface AtlasContract {

    interface View2 extends com.jess.arms.mvp.IView {

        Activity getActivity();

        void setAtlas(Atlas atlas);

    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<Atlas> getAtlas(String atlasId, String url);

    }
}
