/*
 * Declares Room access to SearchItem rows. It offers a replacing batch insert, a title search and
 * a latest-items list restricted to type 4, deletes that report row counts through a Single, and
 * two title counts.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorberex.beautifultv.mvp.model.entity.SearchItem;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public  interface SearchItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItems(SearchItem... items);

    /**
     * The title is matched anywhere in the stored title through LIKE with % on both sides. Results
     * come newest createTime first, at most limit rows.
     */
    @Query("SELECT * from SearchItem where type=4 and title like '%' ||:title|| '%'  order by createTime desc LIMIT :limit")
    Maybe<List<SearchItem>> findByTitle(String title,int limit);

    @Query("SELECT * from SearchItem where type=4 order by createTime desc LIMIT 10")
    Maybe<List<SearchItem>> findLatest();

    @Delete
    Single<Integer> deleteItems(SearchItem... items);

    @Delete
    Single<Integer> deleteList(List<SearchItem> items);

    /**
     * Counts the same type 4 rows that findByTitle would match, with no row cap.
     */
    @Query("SELECT count(0) from SearchItem where type=4 and title like '%' ||:title|| '%' ")
    Maybe<Integer> countByTitle(String title);
    @Query("SELECT count(0) from SearchItem where type=4 and title like '%' ||:title|| '%' ")
    Maybe<Integer> countMatchingTitle(String title);
}
