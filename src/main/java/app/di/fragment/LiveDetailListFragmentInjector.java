/*
 * Injects a live-detail list fragment with its presenter, async loader, article and list adapter,
 * taken from four Dagger providers. create and the constructor only store the providers.
 * injectMembers draws one value from each per call, sets the presenter through the framework's
 * base-fragment injector, and sets the other three fields through the static helpers. Those
 * helpers are public and static, so component code can set a single field without building this
 * injector.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.proxy.LiveDetailListAsyncLoader;
import com.lorberex.beautifultv.mvp.presenter.LiveDetailListPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.LiveDetailAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.LiveDetailListFragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailListFragmentInjector implements MembersInjector<LiveDetailListFragment> {
    private final Provider<LiveDetailListPresenter> presenter;
    private final Provider<LiveDetailListAsyncLoader> asyncLoader;
    /**
     * Supplies the Article that ends up in the fragment's baseNews field.
     */
    private final Provider<Article> article;
    private final Provider<LiveDetailAdapter> adapter;

    public LiveDetailListFragmentInjector(Provider<LiveDetailListPresenter> presenter, Provider<LiveDetailListAsyncLoader> asyncLoader, Provider<Article> article, Provider<LiveDetailAdapter> adapter) {
        this.presenter = presenter;
        this.asyncLoader = asyncLoader;
        this.article = article;
        this.adapter = adapter;
    }

    public static MembersInjector<LiveDetailListFragment> create(Provider<LiveDetailListPresenter> presenter, Provider<LiveDetailListAsyncLoader> asyncLoader, Provider<Article> article, Provider<LiveDetailAdapter> adapter) {
        return new LiveDetailListFragmentInjector(presenter, asyncLoader, article, adapter);
    }

    public static void injectAsyncLoader(LiveDetailListFragment liveDetailListFragment, LiveDetailListAsyncLoader liveDetailListAsyncLoader) {
        liveDetailListFragment.asyncLoader = liveDetailListAsyncLoader;
    }

    /**
     * The Article value is written to the field named baseNews; only the names differ.
     */
    public static void injectBaseNews(LiveDetailListFragment liveDetailListFragment, Article article) {
        liveDetailListFragment.baseNews = article;
    }

    public static void injectAdapter(LiveDetailListFragment liveDetailListFragment, LiveDetailAdapter liveDetailAdapter) {
        liveDetailListFragment.mLiveDetailAdapter = liveDetailAdapter;
    }

    @Override
    public void injectMembers(LiveDetailListFragment liveDetailListFragment) {
        // The presenter goes through BaseFragment_MembersInjector.b rather than BaseFragmentMembersInjector, unlike the
        // other fragment injectors.
        BaseFragment_MembersInjector.injectMPresenter(liveDetailListFragment, presenter.get());
        // After the presenter, fields are set in constructor order: loader, article, adapter. Each
        // get runs once per injectMembers call, so injecting the same fragment twice replaces all
        // four values.
        injectAsyncLoader(liveDetailListFragment, this.asyncLoader.get());
        injectBaseNews(liveDetailListFragment, this.article.get());
        injectAdapter(liveDetailListFragment, this.adapter.get());
    }
}
