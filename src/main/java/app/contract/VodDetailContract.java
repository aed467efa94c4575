/*
 * Declares the VOD detail screen. View2 supplies the VideoPlayer, Activity and current Article. It
 * receives four separately paged lists (comments, related videos, parts and dramas), each with its
 * own data setter and load-failure callback, plus bottom-sheet, playback and empty-view calls.
 * Model inherits ArticleListContract.Model and adds saveWatchProgress.
 */
package app.contract;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.PartVideo;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import io.reactivex.Observable;

/**
 * @description : vod影视 详情
 */
public interface VodDetailContract {
    interface View2 extends com.jess.arms.mvp.IView {

        RecyclerView getRecyclerView();

        /**
         * 获取播放器的实例
         */
        VideoPlayer getVideoPlayer();

        Activity getActivity();

        Article getItemsBean();

        /**
         * 给评论设置数据
         */

        void setCommentAdapterData(TotalRows<Comment> data, int page);

        void setCommentCount(int total);

        /**
         * 点击回复之后执行的操作
         */
        void replyComment(Comment comment);

        void loadMoreFailedComment();

        /**
         * 给相关视频设置数据
         */
        void setRelateAdapterData(TotalRows<VodVideo> data, int params);

        void loadMoreFaiRelate();

        /**
         * Takes an int position, while saveWatchProgress records positions as long, so a saved
         * position must be narrowed before seeking.
         */
        void seek(int playPosition);

        void showCommentBottomSheetDialog();

        void showRelateBottomSheetDialog();

        /**
         * This dialog and showPartBottomSheetDialog pair with the drama and part lists, which have
         * their own setters and failure callbacks further down.
         */
        void showDramaBottomSheetDialog();

        void showPartBottomSheetDialog();

        void setVideo(VodVideo vodVideo);

        void setCollection(boolean isLike);

        void setSetting(Setting settings);
        void setWatchCount(WatchCount watchCount);

        void showTips(String tips);

        void setPartAdapterData(TotalRows<PartVideo> data, int params);

        void loadMoreFaiPart();

        void setDramaAdapterData(TotalRows<VodVideo> data, int page);

        void loadMoreFailDrama();

        /**
         * 当播放了某个选集之后调用
         */
        void onPlayDrama(@NonNull VodVideo vodVideo);

        /**
         * 当播放了某个选部之后调用
         */
        void onPlayPart(@NonNull PartVideo partVideo);

        void setDataSource(int index, String videoId);

        /**
         * isPlaySelected is a String, not a boolean, so its accepted values are set by the
         * implementation.
         */
        void notifyDataChange(int playIndex, String isPlaySelected);

        /**
         * 显示空页面
         *
         * @param e  异常信息
         */
        void showEmptyView(Throwable e);

        /**
         * Single-argument form. Unlike the other detail contracts, no tip text or title comes with
         * the result.
         */
        void setPlayRight(boolean right);

        void hideEmptyView();


    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends ArticleListContract.Model {
        /**
         * playPosition and duration are longs and are the only non-String parameters; CUID and
         * sign follow them as Strings.
         */
        Observable<BaseResponse> saveWatchProgress(String NewsID, String CHANNEL, long playPosition, long duration, String CUID, String sign);

    }
}
