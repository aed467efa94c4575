/*
 * Declares the view and model contracts for a broadcast detail screen. View2 exposes the
 * VideoPlayer, the Activity and the current Article, and accepts watch counts, settings, channel
 * data and tips. Model inherits all of ArticleListContract.Model, whose getLiveDetail and
 * getRadioLiveInfo emit the Broadcast type that hideLiveMethod takes.
 */
package app.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

/** 头条 电台/直播
 */
public interface BroadcastDetailContract2 {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        RecyclerView getRecyclerView();

        /**
         * 获取播放器的实例
         *
         * @return
         */
        VideoPlayer getVideoPlayer();

        Activity getActivity();

        Article getItemsBean();

        void hideEmptyView();

        void setCommentCount(int total);

        void setWatchCount(WatchCount item);

        void hideLiveMethod(Broadcast data);

        void setSetting(Setting settings);
        /**
         * 设置广播信息
         *
         * @param channel
         */
        void setTradition(Channel channel);

        void showTips(String tips);

        void setPlayRight(boolean b, String tips, String s);
    }

    interface Model extends ArticleListContract.Model {

    }
}
