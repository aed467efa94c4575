/*
 * Declares the audio-detail screen. View2 hands the presenter a MusicPlayerView, the Activity and
 * the current Article, and receives HTML content, comments, related items, settings and playback
 * commands. Model adds nothing, so this screen works with exactly the calls declared in
 * ArticleListContract.Model.
 */
package app.contract;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.welletix.musicplayer2.Player.MusicPlayerView;

import java.util.ArrayList;

/**
 * @description : 音频详情
 */
public interface AudioDetailContract {
    interface View2 extends com.jess.arms.mvp.IView {
        RecyclerView getRecyclerView();

        /**
         * 获取播放器的实例
         */
        MusicPlayerView getVideoPlayer();

        /**
         * The boolean chooses whether the empty view is shown or hidden; the Throwable is passed
         * along with that choice.
         */
        void showEmptyView(Throwable e, boolean show);

        Activity getActivity();

        /**
         * 给WebView 设置 内容数据
         */
        void setHtml(Article items);

        Article getArticle();

        void setVideo(VodVideo vodVideo);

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
         * Progress is an int, so any position held as a long must be narrowed before seeking.
         */
        void seek(int progress);

        void showCommentBottomSheetDialog();

        void showRelateBottomSheetDialog();

        void setCollection(boolean isLike);

        void setSetting(Setting settings);

        /**
         * Receives related VodVideo rows together with the start offset they were fetched from.
         */
        void setRelateAdapterData(TotalRows<VodVideo> datas, int start);

        void loadMoreFaiRelate();

        void setPlayRight(boolean b, @NonNull String tips, String title);

        /**
         * 将数据转换成播放列表并开始播放
         *
         * @param dramas   数据集合
         * @param position 播放索引
         * @param playTime 播放时间
         */
        void fromVodVideo2Medias(ArrayList<VodVideo> dramas, int position, int playTime);

        void showTips(String tips);
    }

    interface Model extends ArticleListContract.Model {

    }
}
