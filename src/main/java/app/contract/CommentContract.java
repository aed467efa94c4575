/*
 * Declares a comment screen: Model lists the comments for an article and posts new ones. View2
 * supplies the Article, the list and the Activity, and reports load failures, dialog resets and
 * submit tips.
 */
package app.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.addComment;

import io.reactivex.Observable;

/**
 * @description : 评论
 */
public interface CommentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {

        Article getItemsBean();

        RecyclerView getRecyclerView();

        Activity getActivity();
        /**
         * 处理评论加载失败
         */
        void loadMoreFail();
        /**
         * 清空dialog对话框
         */
        void cleanDialogComment();
        /**
         * 提示提交状态
         */
        void showTips(String tips);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * This is narrower than ArticleListContract.Model.listComments, which also takes channel,
         * option and sign. The two interfaces are unrelated, so these are separate methods.
         */
        Observable<TotalRows<Comment>> listComments(String NewsID, int START, int NUM, String commentId, String CUID);

        Observable<addComment> postComment(String NewsID, String commentId, String CUID, int ChannelID, String sign);
    }
}
