/*
 * Covers a single-image upload. The model uploads an image with extra string options and fetches
 * upload info by url. The view receives the resulting UploadImage, is told of success and can hide
 * its progress indicator.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;

import io.reactivex.Observable;

public interface UploadContract {

    interface View2 extends com.jess.arms.mvp.IView {
        Activity getActivity();

        void uploadSuccess(UploadImage uploadImage);

        void success();

        void hideProgress();

    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<UploadImage> uploadImage(String url, String fileName, androidx.collection.ArrayMap<String, String> options);

        Observable<BaseResponse> getUploadInfo(String url);
    }
}
