package app.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.ImageText;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 图文
 */
public interface ImageTextContract {
    /**
     * loadMoreComplete carries a requestCode, while intervalAddData gets no code.
     */
    interface View2 extends IView {

        /**
         * 加载更多完成
         *
         * @param data
         * @param requestCode
         */
        void loadMoreComplete(TotalRows<ImageText> data, int requestCode);

        /**
         * Failure counterpart to loadMoreComplete.
         */
        void loadMoreFail();

        /**
         * 间隔添加数据
         *
         * @param data
         */
        void intervalAddData(TotalRows<ImageText> data);

        /**
         * 获取数据列表数据
         *
         * @return
         */
        Article getItemsBean();

        /**
         * 获取数据添加方式
         *
         * @return
         */
        int getLiveMethod();

        /**
         * 获取适配器
         *
         * @return
         */
        RecyclerView getRecyclerView();
    }

    /**
     * categoryAlias comes before the paging arguments here, unlike loadVodVideos. token, tagAlias
     * and keyword are all strings, so their order matters.
     */
    interface Model extends IModel {

        /**
         * 加载栏目文章列表
         *
         * @param categoryAlias
         * @param pageIndex
         * @param pageSize
         * @param token
         * @param tagAlias
         * @param keyword
         * @return
         */
        Observable<TotalRows<ImageText>> loadImageTexts(String categoryAlias, int pageIndex, int pageSize
                , String token, String tagAlias, String keyword);

    }
}
