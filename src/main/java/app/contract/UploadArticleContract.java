package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.UploadArticle;

import framework.mvp.base.core.BaseView;
import framework.mvp.base.core.IModel;

import io.reactivex.Single;

/**
 * @description 上传文章
 */
public interface UploadArticleContract {
    interface View2 extends BaseView {

    }

    interface Model extends IModel {
        /**
         * Returns a Single, so exactly one page or one error is delivered. The order is page,
         * pageSize, then userId.
         */
        Single<TotalRows<UploadArticle>> loadUploadArticles(int page, int pageSize,int userId);
    }
}
