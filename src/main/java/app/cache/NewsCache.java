package app.cache;

import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.ResponseArticle;
import com.lorberex.beautifultv.mvp.model.entity.ResponseTemplate;

import i.b.d_2;
import i.b.h_2;
import i.b.j_2;
import i.b.l_2;
import i.b.q_2;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Every method takes the source Observable first and returns its items wrapped in q_2.
 */
public interface NewsCache {
    /**
     * getNewsPage and getTemplates take an h_2 group argument, while the other three take j_2.
     */
    @l_2(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<q_2<BaseNewsResponse>> getNewsPage(Observable<BaseNewsResponse> observable, d_2 key, h_2 groupName);

    @l_2(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<q_2<ResponseTemplate>> getTemplates(Observable<ResponseTemplate> observable, d_2 key, h_2 groupName);

    /**
     * Articles get one hour, while every other method here uses one minute.
     */
    @l_2(duration = 1, timeUnit = TimeUnit.HOURS)
    Observable<q_2<ResponseArticle>> getArticles(Observable<ResponseArticle> observable, d_2 key, j_2 requestStrategy);

    @l_2(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<q_2<BaseNewsResponse>> getNewsList(Observable<BaseNewsResponse> observable, d_2 key, j_2 requestStrategy);
    
    @l_2(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<q_2<BaseNewsResponse>> getNewsFeed(Observable<BaseNewsResponse> observable, d_2 key, j_2 requestStrategy);
    
}
