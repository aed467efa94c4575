/*
 * Declares a payment screen. Model emits a User, a PayConfig and news pages by type; the first two
 * match the types that View2.refreshUserInfo and setConfig accept.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.PayConfig;
import com.lorberex.beautifultv.mvp.model.entity.User;

import io.reactivex.Observable;

public interface PayContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        void refreshUserInfo(User data);

        void setConfig(PayConfig data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<User> getUserInfo(String CUID);
        Observable<PayConfig> getPayConfig();
        //获取栏目数据

        Observable<BaseNewsResponse> listNewsByType(String type, Integer START, Integer NUM, String sign);

    }
}
