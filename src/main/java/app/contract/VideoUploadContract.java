/*
 * Declares the upload screen's view and model. The model has two calls, each returning an
 * Observable: one sends files as multipart parts and one submits the title, content and media
 * references. The view receives the progress hiding, the success notice and the upload result
 * string.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * @description 上传
 */
public interface VideoUploadContract {
    interface View2 extends IView {

        /**
         * 隐藏进度条
         */
        void hideProgress();

        /**
         * 显示成功信息
         */
        void success();

        /**
         * 上传成功结果
         *
         * @param data
         */
        void uploadSuccess(String data);

        /**
         * 获取上下文
         *
         * @return
         */
        Activity getActivity();
    }

    /**
     * Callers build the multipart parts and pass them in as a List.
     */
    interface Model extends IModel {
        /**
         * The upload response payload is a String, which is the same type uploadSuccess accepts.
         */
        Observable<BaseResponse<String>> uploadFiles(List<MultipartBody.Part> parts);

        /**
         * images and video are single strings, not lists. catalogId is a primitive int, so it can
         * never be null.
         */
        Observable<BaseResponse> submitUploadInfo(String title, String content, String images
                , String video,int catalogId);


    }
}
