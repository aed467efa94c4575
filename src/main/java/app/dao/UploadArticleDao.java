/*
 * Declares access to UploadArticle rows: a list insert replacing key clashes, and a blocking read
 * of rows whose id appears in ids.
 */
package app.dao;

import androidx.room.Query;

import com.lorberex.beautifultv.mvp.model.entity.UploadArticle;

import java.util.List;

@androidx.room.Dao
public interface UploadArticleDao {
    @androidx.room.Insert(onConflict = 1)
    void insertUploadArticles(List<UploadArticle> uploadArticles);
    @Query("SELECT * from UploadArticle where id in(:ids)")
    List<UploadArticle> getUploadArticlesByIds(List<String> ids);
}
