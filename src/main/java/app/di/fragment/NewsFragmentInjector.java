/*
 * Supplies a news fragment with its presenter, a Tangram engine and an image loader from Dagger
 * providers. injectMembers sets the presenter first through the shared base-fragment helper. It
 * then assigns mEngine and mImageLoader through the public static helpers, which component code
 * may also call directly.
 */
package app.di.fragment;

import app.injection.BaseFragmentMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.NewsPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsFragment;

import com.tmall.wireless.tangram.TangramEngine;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragmentInjector implements MembersInjector<NewsFragment> {
    private final Provider<NewsPresenter> presenter;
    private final Provider<TangramEngine> engine;
    private final Provider<ImageLoader> imageLoader;

    public NewsFragmentInjector(Provider<NewsPresenter> presenter, Provider<TangramEngine> engine, Provider<ImageLoader> imageLoader) {
        this.presenter = presenter;
        this.engine = engine;
        this.imageLoader = imageLoader;
    }

    public static MembersInjector<NewsFragment> create(Provider<NewsPresenter> presenter, Provider<TangramEngine> engine, Provider<ImageLoader> imageLoader) {
        return new NewsFragmentInjector(presenter, engine, imageLoader);
    }

    /**
     * A direct field write; the target field must be public because the fragment is in another
     * package.
     */
    public static void injectEngine(NewsFragment newsFragment, TangramEngine engine) {
        newsFragment.mEngine = engine;
    }

    public static void injectImageLoader(NewsFragment newsFragment, ImageLoader imageLoader) {
        newsFragment.mImageLoader = imageLoader;
    }

    @Override
    public void injectMembers(NewsFragment newsFragment) {
        BaseFragmentMembersInjector.injectPresenter(newsFragment, presenter.get());
        // Engine and loader are fetched at injection time, so a provider that builds on each get
        // gives each fragment fresh instances.
        injectEngine(newsFragment, this.engine.get());
        injectImageLoader(newsFragment, this.imageLoader.get());
    }
}
