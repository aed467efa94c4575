/*
 * Produces an Article through NewsVideoModule. get() reads a BroadcastDetailContract2.View2 from
 * its provider and passes it to the static provideArticle, which calls the module and rejects a
 * null result with NullPointerException. Nothing is cached, so each get() reaches the module
 * again.
 */
package app.di.module;

import app.contract.BroadcastDetailContract2;
import app.di.NewsVideoModule;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of NewsVideoModule.provideArticle. */
public final class ArticleNewsVideoFactory implements Factory<Article> {
    private final Provider<BroadcastDetailContract2.View2> viewProvider;

    public ArticleNewsVideoFactory(Provider<BroadcastDetailContract2.View2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static ArticleNewsVideoFactory create(Provider<BroadcastDetailContract2.View2> viewProvider) {
        return new ArticleNewsVideoFactory(viewProvider);
    }

    /**
     * Usable directly when a view is already available. The non-null rule applies either way.
     */
    public static Article provideArticle(BroadcastDetailContract2.View2 view) {
        return Preconditions.checkNotNull(NewsVideoModule.provideArticle(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Article get() {
        return provideArticle(viewProvider.get());
    }
}
