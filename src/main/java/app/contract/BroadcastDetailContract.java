/*
 * Declares the contract for a broadcast detail screen. The model can create a broadcast from
 * separate fields, upload a cover image, fetch details by url, and start or stop a broadcast by
 * id, each as an Observable. The view shows the result, a dialog and a chosen image path.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface BroadcastDetailContract {

    interface View2 extends com.jess.arms.mvp.IView {
        RxPermissions getRxPermissions();

        Activity getActivity();

        void setHeadPic1(String path);

        void showBroadcastDialog();

        void setUpView(Broadcast broadcast);
    }

    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * Every field is passed separately, unlike the add screen's single draft object. The two
         * int arguments sit between the strings, so callers must keep argument order exactly as
         * declared.
         */
        Observable<Broadcast> createBroadcast(String title, String titleDescribe, String startTime, String clarity, int dischargeMoney, int dischargeLength, String titlePagePath);

        Observable<UploadImage> uploadImage(String file, String type, androidx.collection.ArrayMap<String, String> map);

        Observable<Broadcast> getBroadcastDetail(String url);

        Observable<BaseResponse> startBroadcast(String id);//开始直播

        Observable<BaseResponse> stopBroadcast(String id);//结束直播
    }
}
