/*
 * Declares a user profile editor. Model fetches a User, uploads an image and a head picture,
 * changes the nickname and updates fields from a string map. View2 supplies RxPermissions and the
 * Activity and shows hints.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.UploadHead;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.Map;

public interface UserInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        RxPermissions getRxPermissions();

        void setHint(String s);

        Activity getActivity();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {

        Observable<User> getUserInfo(String CUID);

        /**
         * params is an androidx ArrayMap, whereas updateUserInfo takes a plain java.util.Map.
         */
        Observable<UploadImage> uploadImage(String user, String image, androidx.collection.ArrayMap<String, String> params);

        Observable<UploadHead> uploadHead(String picBase64);

        Observable<BaseResponse> changeNickname(String newName);

        Observable<BaseResponse> updateUserInfo(Map<String, String> map);


    }
}
