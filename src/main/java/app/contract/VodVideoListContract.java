package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 点播视频列表
 */
public interface VodVideoListContract {
    interface View2 extends IView {

        /**
         * 设置适配器数据并且刷新
         *
         * @param data
         * @param requestCode
         */
        void setVodAdapterData(TotalRows<VodVideo> data, int requestCode);

        /**
         * Failure counterpart to setVodAdapterData for paged loads.
         */
        void loadMoreFailed();

    }

    /**
     * Paging comes first, then a token and four filters, all of them strings, so argument order is
     * not checked at compile time.
     */
    interface Model extends IModel {

        /**
         * 加载点播视频列表
         *
         * @param pageIndex
         * @param pageSize
         * @param token
         * @param categoryAlias
         * @param tagAlias
         * @param keyword
         * @param year
         * @return
         */
        Observable<TotalRows<VodVideo>> loadVodVideos(int pageIndex, int pageSize, String token,
                                                      String categoryAlias, String tagAlias,
                                                      String keyword, String year);
    }
}
