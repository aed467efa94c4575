/*
 * Declares a report submission: Model sends an int ReportData, a description and images packed
 * into one String. View2 adds nothing to IView.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ReportContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * @param ReportData
         * @param ReportDesc
         * @param ReportImages
         * @return
         */
        Observable<BaseResponse> reportVideo(int ReportData, String ReportDesc, String ReportImages);

    }
}
