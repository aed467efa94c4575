/*
 * Declares what a broadcast-creation screen and its model must offer. The view exposes its
 * activity, permission helper and save button, and it accepts an image path and the created
 * Broadcast. The model uploads an image and submits a whole draft, each as an Observable.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;
import com.lorberex.beautifultv.mvp.ui.activity.AddBroadcastActivity;
import com.google.android.material.button.MaterialButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface BroadcastAddContract {

    interface PermissionHost extends com.jess.arms.mvp.IView {
        RxPermissions getRxPermissions();

        Activity getActivity();

        void setHeadPic1(String path);

        MaterialButton getSave();

        void setBroadcast(Broadcast broadcast);
    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<Broadcast> addBroadcast(AddBroadcastActivity.BroadcastDraft draft);

        /**
         * The ArrayMap carries extra string key-value pairs that are passed along with the photo
         * path and file type.
         */
        Observable<UploadImage> uploadImage(String photo, String fileType, androidx.collection.ArrayMap<String, String> map);
    }
}
