/*
 * Declares a Tangram page screen: Model emits one page as a String for a TangramFragment.Params,
 * and View2 exposes the Context, RecyclerView and Fragment.
 */
package app.contract;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.ui.fragment.TangramFragment;

import io.reactivex.Observable;

public interface TangramContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        Context getContext();

        RecyclerView getRecyclerView();

        Fragment getFragment();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<String> loadTangramPage(TangramFragment.Params param);
    }
}
