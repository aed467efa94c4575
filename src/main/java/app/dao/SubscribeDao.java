/*
 * Declares access to Subscribe rows: replacing inserts of one or many rows, a paged read of rows
 * matching isTab ordered by sort, and a delete by isTab, where true matches 1.
 */
package app.dao;

import androidx.room.Query;

import com.lorberex.beautifultv.mvp.model.entity.Subscribe;

import io.reactivex.Maybe;

import java.util.List;

@androidx.room.Dao
public interface SubscribeDao {
    @androidx.room.Insert(onConflict = 1)
    void insertSubscribes(List<Subscribe> subscribes);

    @androidx.room.Insert(onConflict = 1)
    void insertSubscribe(Subscribe subscribes);

    @Query("SELECT * FROM Subscribe WHERE isTab = :tab order by sort " +" Limit :limit Offset :offset")
    Maybe<List<Subscribe>> getSubscribes(boolean tab, int limit, int offset);

    @Query("DELETE FROM Subscribe WHERE isTab = :tab")
    void deleteSubscribesByTab(int tab);


}
