/*
 * Declares a related-content panel for a broadcast. Model fetches related news pages and a
 * Subscribe record. View2 receives them through setRelateAdapterData and setSubscribe, and
 * supplies the current Broadcast and Article on request.
 */
package app.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;

import io.reactivex.Observable;

import java.util.List;

public interface BroadcastRelateContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        RecyclerView getRecyclerView();

        void loadMoreFaiRelate();

        /**
         * 给相关信息设置数据
         */
        void setRelateAdapterData(List<Article> data, int page, int itemCount);

        Broadcast getBroadcast();

        void setSubscribe(Subscribe data);

        Article getItemsBean();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * START and NUM are boxed Integers here, so null compiles. The page and itemCount handed
         * to setRelateAdapterData are separate primitive ints.
         */
        Observable<BaseNewsResponse> listRelateNews(String id, Integer START, Integer NUM, String sign);

        Observable<Subscribe> getSubscribe(String SubID);
    }
}
