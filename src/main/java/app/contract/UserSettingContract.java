/*
 * Declares a password change: Model takes the user name, old password and new password as three
 * positional Strings and emits a BaseResponse. View2 receives an updated User.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.User;

import io.reactivex.Observable;

public interface UserSettingContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        void updateUser(User user);
        void killMyselfTimer();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse> changePassword(String userName,String oldPwd,String newPwd);

    }
}
