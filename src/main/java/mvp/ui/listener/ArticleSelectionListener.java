/*
 * Callback through which a UI component reports that an article was chosen.
 */
package mvp.ui.listener;

import com.lorberex.beautifultv.mvp.model.entity.Article;

public interface ArticleSelectionListener {

    public void onArticleSelected(Article article);
}
