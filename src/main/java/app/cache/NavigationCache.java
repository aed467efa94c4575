package app.cache;

import com.lorberex.beautifultv.mvp.model.entity.ResponseNavigation;

import i.b.d_2;
import i.b.j_2;
import i.b.l_2;
import i.b.q_2;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Each method takes the source Observable first and returns its items wrapped in q_2. The
 * annotation here gives five minutes, against one minute for most of NewsCache.
 */
public interface NavigationCache {
    @l_2(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<q_2<ResponseNavigation>> getNavigation(Observable<ResponseNavigation> observable, d_2 key, j_2 requestStrategy);
}
