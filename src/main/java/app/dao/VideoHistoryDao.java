/*
 * Declares the Room data access calls for the VideoHistory table: fetch the ten rows with the
 * greatest createTime, look up one row by its videoInfoId and objId pair, insert with replacement,
 * delete the given rows and count every row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/***
 * 历史记录
 */
@Dao
public interface VideoHistoryDao {

    @Query("SELECT * FROM VideoHistory Order by createTime desc limit 10")
    Single<List<VideoHistory>> getRecent();//降序取10条

    /**
     * The Maybe completes with no value when no row matches, and a null argument never matches any
     * row.
     */
    @Query("SELECT * FROM VideoHistory WHERE videoInfoId = :videoInfoId and objId=:objId")
    Maybe<VideoHistory> findByVideoInfoIdAndObjId(String videoInfoId, String objId);

    /**
     * A row that conflicts with an existing key overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoHistory history);

    //批量删除传入的记录
    @Delete
    Single<Integer> delete(VideoHistory... history);

    @Query("SELECT count(0) FROM VideoHistory ")
    Single<Integer> count2();


}
