package app.dao;

import c.y.y_2;

import com.lorberex.beautifultv.mvp.model.entity.StatisConfig;

import io.reactivex.Completable;
import io.reactivex.Maybe;

@c.y.b
public interface StatisConfigDao {

    @c.y.r_2(onConflict = 1)
    Completable insertStatisConfig(StatisConfig config);

    /**
     * Filters on id, not dbid; with no matching row the Maybe completes empty.
     */
    @y_2("SELECT * FROM StatisConfig WHERE id = 1")
    Maybe<StatisConfig> getStatisConfig();

    @y_2("DELETE FROM StatisConfig WHERE id = 1")
    Completable deleteStatisConfig();

}
