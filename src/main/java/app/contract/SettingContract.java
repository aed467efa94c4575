/*
 * Pairs a view that exposes a Context with a model that saves a Setting and fetches a setting by
 * an int type. Saving returns a Completable, which signals only success or failure.
 */
package app.contract;

import android.content.Context;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Setting;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface SettingContract {

    interface View2 extends com.jess.arms.mvp.IView {

        Context getActivity();

    }

    interface Model extends com.jess.arms.mvp.IModel {

        Completable saveSetting(Setting setting);

        Observable<BaseResponse> getSettingByType(int Type);
    }
}
