package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @description 电视剧系列
 */
public interface DramaSeriesContract {
    /**
     * Play right and collection state are set through two separate boolean setters.
     */
    interface View2 extends IView {

        /**
         * 隐藏空布局
         */
        void hideEmptyView();

        /**
         * 获取视频播放器
         *
         * @return
         */
        HxyVideoPlayer getVideoPlayer();

        /**
         * 设置电视剧
         *
         * @param data
         */
        void setDramaSeries(Dramaseries data);

        /**
         * 设置播放权限
         *
         * @param data
         */
        void setPlayRight(boolean data);

        /**
         * 设置收藏信息
         *
         * @param data
         */
        void setCollection(boolean data);

        /**
         * 获取上下文
         */
        Activity getActivity();

    }

    /**
     * loadDramaSeries and collect have the same signatures as in VodPackColumnContract.Model, but
     * there is no loadVodPack. Check both contracts when changing either one.
     */
    interface Model extends ArticleListContract.Model {

        /**
         * 加载剧集
         *
         * @param id
         * @return
         */
        Observable<Dramaseries> loadDramaSeries(String id);

        /**
         * 收藏
         *
         * @param itemId
         * @param itemType
         * @param userId
         * @return
         */
        Observable<BaseResponse> collect(String itemId, String itemType, String userId);

    }
}
