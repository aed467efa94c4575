package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;
import com.lorberex.beautifultv.mvp.model.entity.VodPack;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @description 点播详情
 */
public interface VodPackColumnContract {
    /**
     * Exposes the player and the host Activity to the presenter side. setCollection and
     * setPlayRight take primitive booleans, so there is no null or unknown state.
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
         * 显示视频列表
         *
         * @param data
         */
        void setDramaSeries(Dramaseries data);

        /**
         * 设置收藏信息
         *
         * @param data
         */
        void setCollection(boolean data);

        /**
         * 设置播放权限
         *
         * @param data
         */
        void setPlayRight(boolean data);


        /**
         * 设置点播套餐信息
         *
         * @param data
         */
        void setVodPackData(VodPack data);


        /**
         * 获取数据列表数据
         *
         * @return
         */
        Article getItemsBean();

        /**
         * 获取上下文
         *
         * @return
         */
        Activity getActivity();

    }

    /**
     * Extends ArticleListContract.Model, so implementations must provide that interface's methods
     * too. collect and loadVodPack pass itemType as a String, whereas PayOrderContract.loadPay takes
     * an int.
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

        /**
         * 加载套餐信息
         *
         * @param itemId
         * @param itemType
         * @param userId
         * @return
         */
        Observable<VodPack> loadVodPack(String itemId, String itemType, String userId);
    }
}
