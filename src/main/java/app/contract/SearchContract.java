/*
 * Extends ArticleListContract.Model with a paged article search. The view gets hooks to show,
 * clear or delete stored local search results and to load more from an offset.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.SearchItem;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface SearchContract {

    interface View2 extends com.jess.arms.mvp.IView {
        void setLocalSearchResult(TotalRows<SearchItem> totalRows);

        void localSearchClear();

        void deleteLocalSearch(int position);

        void loadMoreAtion(int offset);
    }

    interface Model extends ArticleListContract.Model {
        Observable<TotalRows<Article>> searchArticles(@Field("type") String type, @Field("keyWord") String keyWord, @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize, @Field("time") String time);
    }
}
