package app.cache;

import com.lorberex.beautifultv.mvp.model.entity.ResponseNavigation;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Each method takes the source Observable first and returns its items wrapped in Reply. The
 * annotation here gives five minutes, against one minute for most of NewsCache.
 */
public interface NavigationCache {
    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<ResponseNavigation>> getNavigation(Observable<ResponseNavigation> observable, DynamicKey key, EvictDynamicKey requestStrategy);
}
