/*
 * Declares a subscription data list: Model pages Subscribe rows by an area string and emits
 * TotalRows<Subscribe>, the same type View2.setDataList takes.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import io.reactivex.Observable;

/**
 * @description : 数据订阅
 */
public interface SubscribeDataContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        Activity getAppCompatActivity();

        void setDataList(TotalRows<Subscribe> subscribes);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<TotalRows<com.lorberex.beautifultv.mvp.model.entity.Subscribe>> listSubscribeData(int START, int NUM, String area);
    }
}
