/*
 * Declares a subscription list with filter chips. Model pages all subscriptions and the followed
 * ones, cancels a follow and deletes subscriptions. It also fetches chip entries whose type
 * matches View2.setChipGroupData. View2 additionally exposes RxPermissions and the Activity.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.SubChipEntity;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface SubscribeListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {

        void setChipGroupData(List<SubChipEntity> data);

        RxPermissions getRxPermissions();

        Activity getActivity();

        void setFollow(boolean follow);

        void showEmptyView();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<TotalRows<com.lorberex.beautifultv.mvp.model.entity.Subscribe>> listSubscribes(int START, int NUM, String cUid);

        /**
         * 关注的自媒体列表
         */
        Observable<TotalRows<com.lorberex.beautifultv.mvp.model.entity.Subscribe>> listFollowedSubscribes(boolean isFollowed, int START, int NUM);

        Observable<BaseResponse> cancelFollow(String SubID);

        Observable<List<SubChipEntity>> getChipList();

        /**
         * SubIDs is one String even when several ids are meant; the separator is set by the
         * implementation, not by this signature.
         */
        Observable<BaseResponse> deleteSubscribe(String SubIDs);

    }
}
