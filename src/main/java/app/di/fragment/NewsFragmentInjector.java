package app.di.fragment;

import app.injection.BaseFragmentMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.NewsPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsFragment;

import f.e0.b.a.g_2;
import f.r.a.e.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for NewsFragment, which sets the presenter, mEngine and mImageLoader.
 */
public final class NewsFragmentInjector implements MembersInjector<NewsFragment> {
    private final Provider<NewsPresenter> presenter;
    private final Provider<g_2> engine;
    private final Provider<c_2> imageLoader;

    public NewsFragmentInjector(Provider<NewsPresenter> presenter, Provider<g_2> engine, Provider<c_2> imageLoader) {
        this.presenter = presenter;
        this.engine = engine;
        this.imageLoader = imageLoader;
    }

    public static MembersInjector<NewsFragment> create(Provider<NewsPresenter> presenter, Provider<g_2> engine, Provider<c_2> imageLoader) {
        return new NewsFragmentInjector(presenter, engine, imageLoader);
    }

    /**
     * These static setters assign fields directly, so renaming those fields breaks this class.
     */
    public static void injectEngine(NewsFragment newsFragment, g_2 engine) {
        newsFragment.mEngine = engine;
    }

    public static void injectImageLoader(NewsFragment newsFragment, c_2 imageLoader) {
        newsFragment.mImageLoader = imageLoader;
    }

    @Override
    public void injectMembers(NewsFragment newsFragment) {
        // The presenter is set before the engine and the image loader.
        BaseFragmentMembersInjector.injectPresenter(newsFragment, presenter.get());
        injectEngine(newsFragment, this.engine.get());
        injectImageLoader(newsFragment, this.imageLoader.get());
    }
}
