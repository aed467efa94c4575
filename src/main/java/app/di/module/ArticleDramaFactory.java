/*
 * Produces an Article from DramaModule. get() takes the VodDetailContract.View2 from its provider
 * and passes it to the static provideArticle, which calls the module and throws
 * NullPointerException if it returns null. Nothing is cached, so each get() calls the module
 * again.
 */
package app.di.module;

import app.contract.VodDetailContract;
import app.di.DramaModule;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of DramaModule.provideArticle. */
public final class ArticleDramaFactory implements Factory<Article> {
    private final Provider<VodDetailContract.View2> view2Provider;

    public ArticleDramaFactory(Provider<VodDetailContract.View2> view2Provider) {
        this.view2Provider = view2Provider;
    }

    public static ArticleDramaFactory create(Provider<VodDetailContract.View2> view2Provider) {
        return new ArticleDramaFactory(view2Provider);
    }

    public static Article provideArticle(VodDetailContract.View2 view2) {
        return Preconditions.checkNotNull(DramaModule.provideArticle(view2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Article get() {
        // The view is fetched from the provider on each call, before the module runs.
        return provideArticle(view2Provider.get());
    }
}
