package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 提交
 */
public interface LotteryApplyContract {
    /**
     * setResponse receives the untyped BaseResponse of the submission.
     */
    interface View2 extends IView {

        /**
         * 加载提交信息
         *
         * @param versionSetting
         */
        void setResponse(BaseResponse versionSetting);

    }

    /**
     * image is a single string, not a list. All four arguments are strings, so their order is not
     * checked by the compiler.
     */
    interface Model extends IModel {

        /**
         * 提交意见反馈
         *
         * @param content
         * @param contact
         * @param type
         * @param image
         * @return
         */
        Observable<BaseResponse> submitFeedback(String content, String contact, String type, String image);
    }
}
