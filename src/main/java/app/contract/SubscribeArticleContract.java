/*
 * Declares the article list for one subscription account. Model extends ArticleListContract.Model
 * and adds listSubscribeArticles and listArticles. It also re-declares getSubscribe, follow and
 * cancelFollow with identical signatures, which only restates the inherited contract. View2
 * supplies the list, permissions and Activity, and receives refresh, follow-state,
 * subscription-detail and empty-state calls.
 */
package app.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface SubscribeArticleContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        RecyclerView getRecyclerView();

        void onRefresh();

        RxPermissions getRxPermissions();

        Activity getActivity();

        /**
         * Overloaded with setSubscribe(Subscribe): a boolean argument selects this version, while
         * null can only match the Subscribe version.
         */
        void setSubscribe(boolean follow);
        /**
         * 设置订阅号信息
         * @param subscribe
         */

        void setSubscribe(Subscribe subscribe);

        void setFollow(boolean isFLow);

        void showEmptyView();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends ArticleListContract.Model {
        /**
         * 获取订阅号文章
         */
        Observable<TotalRows<com.lorberex.beautifultv.mvp.model.entity.Article>> listSubscribeArticles(String SubID,String CUID ,Integer START, Integer NUM);
        /**
         * 获取关注号
         * @param SubID
         * @return
         */
        @Override
        Observable<Subscribe> getSubscribe(String SubID);

        /**
         * Takes int START and NUM first and CHANNEL last. listSubscribeArticles instead uses boxed
         * Integer START and NUM after its ids.
         */
        Observable<TotalRows<com.lorberex.beautifultv.mvp.model.entity.Article>> listArticles(int START, int NUM, String CHANNEL);

        @Override
        Observable<BaseResponse> cancelFollow(String SubID);

        @Override
        Observable<BaseResponse> follow(String SubID);

    }
}
