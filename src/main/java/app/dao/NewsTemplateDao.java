/*
 * Declares the Room queries for NewsTemplate rows. It offers a lookup by id and pageId as an Rx
 * Maybe, a delete by id, a delete of all rows, and single or batch inserts that replace on
 * conflict.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.lorberex.beautifultv.mvp.model.entity.NewsTemplate;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public
interface NewsTemplateDao {

    /**
     * The lookup runs in a transaction and needs both values to match. The delete below matches on
     * id alone, so it removes that id under every pageId.
     */
    @Transaction
    @Query("SELECT * FROM NewsTemplate where id=:id and pageId=:pageId")
    Maybe<NewsTemplate> findByIdAndPageId(String id, String pageId);

    @Query("DELETE FROM NewsTemplate where id=:id")
    void deleteById(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NewsTemplate template);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<NewsTemplate> template);


    @Query("DELETE FROM NewsTemplate")
    void deleteAll();
}
