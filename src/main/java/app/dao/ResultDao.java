/*
 * Declares Room access to Result rows addressed by key and page, with a replacing insert, lookups
 * by key or by key and page, and deletes.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.lorberex.beautifultv.mvp.model.entity.Result;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public   abstract class  ResultDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract  void insert(Result result);


    @Query("SELECT * from Result where `key` = :key and page=:page")
    public abstract Maybe<Result> findByKeyAndPage(String key,int page);

    @Query("SELECT * from Result where `key` = :key ")
    public abstract List<Result> findByKey(String key);

    @Delete()
    public abstract void delete(Result list);


    @Delete
    public abstract void deleteList(List<Result> list);

    /**
     * Reads every row for the key, then deletes them as one list. The transaction keeps the read
     * and the deletes together, and a null or unknown key yields an empty list and deletes
     * nothing.
     */
    @Transaction
    public void deleteByKey(String key) {
       deleteList(findByKey(key));
    }


}
