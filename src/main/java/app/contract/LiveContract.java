/*
 * Links a live screen to a model that starts or stops a live session by id, each returning a
 * BaseResponse Observable. The view exposes its activity and permission helper and holds the
 * broadcasting state.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface LiveContract {

    interface View2 extends com.jess.arms.mvp.IView {
        RxPermissions getRxPermissions();

        Activity getActivity();
        
        
        void toggleBroadcasting();

        /**
         * Takes the state as an argument, whereas toggleBroadcasting takes none.
         */
        void setBroadcasting(boolean isBroadcasting);

        /**
         * Takes a boxed Boolean, so callers may pass null here.
         */
        void beginLive(Boolean b);
    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse> startLive(String id);

        Observable<BaseResponse> stopLive(String id);

       

    }
}
