/*
 * The model pages channels and VOD entries into TotalRows, fetches one channel by alias, and
 * returns a day's programs as an ArrayList of ProgramWithChannel. The view plays a Channel or a
 * VodList and exposes its list widget. loadVodList selects a site by a numeric siteId, while
 * loadChannels uses a siteAlias string, so the two pick a site differently.
 */
package app.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodList;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * @description 频道列表
 */
public interface RadioWithTVContract {
    /**
     * Implementers must supply both onPlay overloads, and the presenter reaches either through the
     * one name according to the type of what it loaded.
     */
    interface View2 extends IView {
        /**
         * 播放
         */
        void onPlay(Channel data);

        /**
         * Overload of onPlay. The static type of the argument picks which one runs, so a bare null
         * argument is ambiguous and needs a cast.
         */
        void onPlay(VodList data);


        /**
         * Hands the view's RecyclerView to the caller, so list work such as scrolling can be done
         * from outside the view.
         */
        RecyclerView getRecyclerView();
    }

    /**
     * loadPrograms here takes the date before channelAlias, the reverse of ProgramContract. In
     * loadChannels, clientType is an int while access is a String.
     */
    interface Model extends IModel {

        /**
         * 加载频道列表
         *
         * @param pageIndex
         * @param pageSize
         * @param siteAlias
         * @param access
         * @param clientType
         * @return
         */
        Observable<TotalRows<Channel>> loadChannels(int pageIndex, int pageSize, String siteAlias
                , String access, int clientType);

        /**
         * 加载点播列表
         *
         * @param access
         * @param pageSize
         * @param siteId
         * @return
         */
        Observable<TotalRows<VodList>> loadVodList(String access, int pageSize, int siteId);

        /**
         * 加载节目单
         * @param date
         * @param channelAlias
         * @param access
         * @return
         */
        Observable<ArrayList<ProgramWithChannel>> loadPrograms(String date, String channelAlias, String access);

        /**
         * 加载频道
         * @param alias
         * @return
         */
        Observable<Channel> loadChannel(String alias);
    }
}
