package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.UploadArticle;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Single;

/**
 * @description 上传文章
 */
public interface UploadArticleContract {
    interface View2 extends IView {

    }

    interface Model extends IModel {
        /**
         * Returns a Single, so exactly one page or one error is delivered. The order is pageSize,
         * pageNumber, then contentType.
         */
        Single<TotalRows<UploadArticle>> loadUploadArticles(int pageSize, int pageNumber,int contentType);
    }
}
