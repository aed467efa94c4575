/*
 * Describes an upload flow in which the model sends several photo paths or multipart file parts
 * and submits upload details afterwards. The view receives the uploaded image data or a url, is
 * told of success, and can hide its progress indicator.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.UploadImageData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface MultiUploadContract {

    interface View2 extends com.jess.arms.mvp.IView {

        Activity getActivity();

        void uploadImageSuccess(List<UploadImageData> data);

        void uploadSuccess(String url);

        void success();

        void hideProgress();

    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<List<UploadImageData>> uploadImages(List<String> photo, String type, Map<String, String> request);

        Observable<BaseResponse<String>> uploadFiles(List<MultipartBody.Part> files);

        /**
         * Takes two url strings and a trailing int id among seven positional parameters, so
         * callers must keep argument order exactly as declared.
         */
        Observable<BaseResponse> submitUploadInfo(String type, String userId, String data, String url, String subject, String url1, int id);
    }
}
