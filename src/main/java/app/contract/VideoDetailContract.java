/*
 * Declares the video detail screen. Model adds nothing to ArticleListContract.Model. View2
 * supplies the VideoPlayer and Activity, and receives subscription info, like state, settings,
 * HTML content, comments, seeks and tips.
 */
package app.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

/**
 * @description : 视频详情
 */
public interface VideoDetailContract {

    interface View2 extends com.jess.arms.mvp.IView {
        RecyclerView getRecyclerView();

        Activity getActivity();

        VideoPlayer getVideoPlayer();

        /**
         * 给订阅号赋值
         */
        void setSubscribe(Subscribe subscribe);

        /**
         * Overloads setSubscribe(Subscribe). An int argument such as 12 selects this version,
         * while null can only select the Subscribe version.
         */
        void setSubscribe(int total);

        /**
         * 设置是否已点赞
         * @param isLike
         */
        void setCollection(boolean isLike);

        void setSetting(Setting settings);

        void showEmptyView(Throwable e, boolean show);

        /**
         * 给WebView 设置 内容数据
         */
        void setHtml(Article items);

        /**
         * 给评论设置数据
         */
        void setCommentAdapterData(TotalRows<Comment> data, int page);

        void setCommentCount(int total);

        /**
         * Takes an int position, so a long position must be narrowed before it is passed.
         */
        void seek(int progress);

        /**
         * 点击回复之后执行的操作
         */
        void replyComment(Comment comment);

        void loadMoreFailedComment();

        void showCommentBottomSheetDialog();

        void showTips(String tips);
    }

    interface Model extends ArticleListContract.Model {

    }
}
