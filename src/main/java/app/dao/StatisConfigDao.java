/*
 * Declares access to the StatisConfig row with id 1: a replacing insert (Room's conflict strategy
 * 1 is REPLACE), an optional read and a delete.
 */
package app.dao;

import androidx.room.Query;

import com.lorberex.beautifultv.mvp.model.entity.StatisConfig;

import io.reactivex.Completable;
import io.reactivex.Maybe;

@androidx.room.Dao
public interface StatisConfigDao {

    @androidx.room.Insert(onConflict = 1)
    Completable insertStatisConfig(StatisConfig config);

    @Query("SELECT * FROM StatisConfig WHERE id = 1")
    Maybe<StatisConfig> getStatisConfig();

    @Query("DELETE FROM StatisConfig WHERE id = 1")
    Completable deleteStatisConfig();

}
