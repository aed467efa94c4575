package app.dao;

import c.y.y_2;

import com.lorberex.beautifultv.mvp.model.entity.UploadArticle;

import java.util.List;

@c.y.b
public interface UploadArticleDao {
    @c.y.r_2(onConflict = 1)
    void insertUploadArticles(List<UploadArticle> uploadArticles);
    /**
     * Unlike the other queries here, this returns a plain List with no Rx wrapper.
     */
    @y_2("SELECT * from UploadArticle where id in(:ids)")
    List<UploadArticle> getUploadArticlesByIds(List<String> ids);
}
