/*
 * Declares the view and model sides of an article-list screen in the MVP split used throughout
 * this package. View2 exposes the RecyclerView, a Context and a count setter. Model is a broad
 * catalogue of data calls, and each call delivers its result to subscribers of the RxJava
 * Observable it returns. Several other contracts here declare their Model as extending this one,
 * so a signature change in this file reaches every screen built on them.
 */
package app.contract;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.Collection;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.DetailAd;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.lorberex.beautifultv.mvp.model.entity.PartVideo;
import com.lorberex.beautifultv.mvp.model.entity.StatisConfig;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VideoInfo;
import com.lorberex.beautifultv.mvp.model.entity.VodDramaseriesInfo;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;
import com.lorberex.beautifultv.mvp.model.entity.addComment;
import com.lorberex.beautifultv.mvp.model.entity.isCollection;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * @description : 文章列表
 */
public interface ArticleListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        RecyclerView getRecyclerView();

        Context getContext();

        void setUpdateCount(int count);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * Every parameter is a String, including START. Most list calls below take START as an int
         * or Integer, so a page offset must be turned into text before it is passed here.
         */
        Observable<Collection> getCollection(String CUID, String START, String sign, String CHANNEL);


        /**
         * @param NewsID 新闻id
         * @param CUID 用户id
         * @param sign 签名
         * @return
         */
        Observable<BaseResponse<Integer>> addFavorite(String NewsID, String CUID, String sign);

        /**
         * This is a varargs signature. A call with no arguments still compiles and passes an empty
         * array, and the meaning of each position in params is left to the implementation.
         */
        Observable<BaseResponse<Integer>> batchDelete(String... params);

        /**
         * NUM is a String here, while THEMEIDS and START are boxed Integers, so null compiles for
         * those two. A call with START 20 and NUM "10" mixes both forms.
         */
        Observable<BaseNewsResponse> listRecommendNews(String ChannelID, Integer THEMEIDS, Integer START, String NUM, String sign);

        /**
         * Sort comes before Cache here. listSubjectNews takes Cache before Sort and puts sign
         * last, and since all of these are Strings, swapping them compiles silently.
         */
        Observable<BaseNewsResponse> listNews(String ChannelID, Integer START, Integer NUM, String sign,String Sort,String Cache);

        /**
         * THEMEID is a single String here, whereas listRecommendNews takes THEMEIDS as an Integer.
         */
        Observable<BaseNewsResponse> listSubjectNews(String THEMEID, Integer START, Integer NUM, String Cache, String Sort, String sign);

        /**
         * 根据主题类型获取文章列表
         */
        Observable<BaseNewsResponse> listTopicNews(String ChannelID, Integer START, Integer NUM,String TypeIds,String Cache,String sign);

        /**
         * The user is identified by USER_ID rather than the CUID used by the favorite calls, and
         * no sign argument is taken.
         */
        Observable<isCollection> checkCollected(String USER_ID, String NewsID);

        /**
         * @param START 每页开始数
         * @param NUM   每页取多少条数据
         */
        Observable<TotalRows<Article>> listSearchArticles(String search, int START, int NUM, String CUID, String sign);

        /**
         * @param START 每页开始数
         * @param NUM   每页取多少条数据
         */
        Observable<TotalRows<Article>> listChannelArticles(int START, int NUM, String CUID, String sign);

        /**
         * The deprecation makes the compiler warn at every call site. The method is still abstract
         * in this interface, so each implementing model must still provide it.
         */
        @Deprecated
        Observable<BaseNewsResponse> getRelatedNews(String id, int START, int NUM, String sign);

        /**
         * @param content 反馈内容
         * @param user 用户信息
         */
        Observable<BaseResponse> submitFeedback(String content, String user, String sign);



        /**
         * 提交设备信息
         */
        Observable<BaseResponse> submitDeviceInfo(String device, String device_sign, String CUID, String system_id, String mode, String screen, String registration_id, String sign);

        /**
         * Differs from getArticleDetail only in taking no sign argument; both emit an Article.
         */
        Observable<Article> getArticle(String id);

        /**
         * 获取文章详情
         */
        Observable<Article> getArticleDetail(String id, String sign);

        /**
         * mobile, type and sign are positional Strings, so the compiler cannot catch a wrong
         * argument order.
         */
        Observable<BaseResponse> sendVerifyCode(String mobile, String type, String sign);

        /**
         * 绑定手机号
         */
        Observable<BaseResponse> bindingMobilePhone(String mobile, String phoneCode);



        /**
         * Emits the raw OkHttp ResponseBody instead of a parsed entity. The subscriber must read
         * the body itself and close it to release the connection.
         */
        Observable<ResponseBody> getClickRecord(int type, String id);

        Observable<BaseResponse> setReadState(String type);

        /**
         * Counts one view of the item with this id.
         */
        Observable<BaseResponse> addWatchNumber(String id);

        /**
         * Pages with primitive ints and emits TotalRows<Article>, whereas listRecommendNews takes
         * boxed Integers and emits BaseNewsResponse.
         */
        Observable<TotalRows<Article>> listRecommendArticles(String CHANNEL, int START, int NUM, String CUID,  String sign);


        Observable<Channel> getChannel(String sign);
        /**
         * VideoIDs is one String even though the name is plural; how several ids are joined is
         * left to the implementation.
         */
        Observable<BaseResponse<WatchCount>> getWatchCount(String VideoIDs);

        Observable<Subscribe> getSubscribe(String SubID);

        Observable<BaseResponse> follow(String SubID);

        Observable<BaseResponse> cancelFollow(String SubID);

        Observable<StatisConfig> getStatisConfig();
        /**
         *  获取视频信息
         */
        Observable<VodVideo> getVodVideo(String VideoID, String tenant);

        /**
         * 获取分集列表
         * @param START   开始
         * @param tenant  租户信息
         * @return
         */
        Observable<TotalRows<VodVideo>> listVodVideos(String VideoID, int START, int NUM, String tenant,String sign);

        /**
         * Like getVodVideo and listVodVideos, this takes a tenant string; getVideoInfo below does
         * not.
         */
        Observable<VodDramaseriesInfo> getDramaSeriesInfo(String dramaId, String tenant);

        /**
         * START and NUM come before VIDEOID here, the reverse of listVodVideos, where the id comes
         * first.
         */
        Observable<TotalRows<PartVideo>> listPartVideos(int START, int NUM, String VIDEOID,String tenant);

        Observable<VideoInfo> getVideoInfo(String VIDEOID);

        Observable<TotalRows<DetailAd>> listDetailAds(String ChannelID, int START, int NUM);


        /**
         * 获取评论列表
         * @param NewsID 文章id
         * @param START 开始位置
         * @param NUM 返回数量
         * @param commentId 评论Id
         * @return
         */
        Observable<TotalRows<Comment>> listComments(String NewsID, int START, int NUM, String commentId,int channel ,int option, String CUID, String sign);

        /**
         * Has the same signature as CommentContract.Model.postComment, so a single method in one
         * class can satisfy both interfaces.
         */
        Observable<addComment> postComment(String NewsID, String commentId, String CUID, int ChannelID, String sign);

        /**
         * 播放数量
         */
        Observable<Integer> fetchCount(String type, String id, int user_id, int custom, String sign);

        /**
         * 获取直播详情
         */
        Observable<Broadcast> getLiveDetail(String VideoIDs);


        //--------------------广播直播----------------------------------------
        Observable<Broadcast> getRadioLiveInfo(String VideoIDs);

        /**
         * 获取相关视频
         * @param videoId 视频id
         */
        Observable<TotalRows<VodVideo>> listRelatedVods(int START, int NUM, String videoId, String tenantId, String channelId);

        /**
         * Pages by a boolean first flag and an afterId string rather than START and NUM. It emits
         * a plain ArrayList instead of TotalRows.
         */
        Observable<ArrayList<NewsWithTangram>> listTangramNews(boolean first, String channelId, String afterId, String sign, String catalogId);

    }

}
