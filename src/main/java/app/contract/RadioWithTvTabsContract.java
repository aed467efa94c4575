/*
 * The view gets three setters, for a WatchCount, a Channel through setTradition, and a Setting,
 * while the model reuses ArticleListContract.Model with nothing added.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;

import com.jess.arms.mvp.IView;

/**
 * @description 设置
 */
public interface RadioWithTvTabsContract {
    /**
     * Unlike several other views here, this one exposes no Activity or permissions getter; data
     * only flows in.
     */
    interface View2 extends IView {

        /**
         * 设置观看数
         */
        void setWatchCount(WatchCount data);

        /**
         * 设置传统设置
         */
        void setTradition(Channel data);


        /**
         * 设置
         *
         * @param data
         */
        void setSetting(Setting data);
    }

    /**
     * Declares nothing of its own. Implementers provide only what ArticleListContract.Model
     * requires, so changes there reach this contract directly.
     */
    interface Model extends ArticleListContract.Model {

    }
}
