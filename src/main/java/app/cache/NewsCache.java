/*
 * Declares RxCache providers that store what network Observables emit. DynamicKey selects one
 * cached entry per key, DynamicKeyGroup adds a second level beneath it, and an EvictDynamicKey of
 * true drops that key's entry so the source is fetched again. Entries last one minute, except in
 * getArticles, where they last an hour.
 */
package app.cache;

import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.ResponseTemplate;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Every method takes the source Observable first and returns its items wrapped in Reply.
 */
public interface NewsCache {
    /**
     * getNewsPage and getTemplates take a DynamicKeyGroup group argument, while the other three take EvictDynamicKey.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseNewsResponse>> getNewsPage(Observable<BaseNewsResponse> observable, DynamicKey key, DynamicKeyGroup groupName);

    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<ResponseTemplate>> getTemplates(Observable<ResponseTemplate> observable, DynamicKey key, DynamicKeyGroup groupName);

    /**
     * Entries here live sixty times longer than in the one-minute providers; pass
     * EvictDynamicKey(true) to refresh before the hour runs out.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.HOURS)
    Observable<Reply<BaseNewsResponse>> getArticles(Observable<BaseNewsResponse> observable, DynamicKey key, EvictDynamicKey requestStrategy);

    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseNewsResponse>> getNewsList(Observable<BaseNewsResponse> observable, DynamicKey key, EvictDynamicKey requestStrategy);
    
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseNewsResponse>> getNewsFeed(Observable<BaseNewsResponse> observable, DynamicKey key, EvictDynamicKey requestStrategy);
    
}
