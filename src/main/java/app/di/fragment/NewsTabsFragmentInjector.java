/*
 * Injects a news-tabs fragment with its presenter, a permissions helper, an RxErrorHandler and an
 * image loader, each held as a Dagger provider. create and the constructor only store the
 * providers. injectMembers pulls one value from each, passes the presenter to the shared
 * base-fragment helper, and sets the other three fields through the static helpers.
 */
package app.di.fragment;

import app.injection.BaseFragmentMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.NewsTabsPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsTabsFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsTabsFragmentInjector implements MembersInjector<NewsTabsFragment> {
    private final Provider<NewsTabsPresenter> presenter;
    private final Provider<RxPermissions> rxPermissions;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<ImageLoader> imageLoader;

    public NewsTabsFragmentInjector(Provider<NewsTabsPresenter> presenter, Provider<RxPermissions> rxPermissions, Provider<RxErrorHandler> errorHandler, Provider<ImageLoader> imageLoader) {
        this.presenter = presenter;
        this.rxPermissions = rxPermissions;
        this.errorHandler = errorHandler;
        this.imageLoader = imageLoader;
    }

    public static MembersInjector<NewsTabsFragment> create(Provider<NewsTabsPresenter> presenter, Provider<RxPermissions> rxPermissions, Provider<RxErrorHandler> errorHandler, Provider<ImageLoader> imageLoader) {
        return new NewsTabsFragmentInjector(presenter, rxPermissions, errorHandler, imageLoader);
    }

    /**
     * The helpers are declared alphabetically, but injectMembers calls them in constructor order:
     * permissions, error handler, image loader.
     */
    public static void injectErrorHandler(NewsTabsFragment newsTabsFragment, RxErrorHandler rxErrorHandler) {
        newsTabsFragment.mErrorHandler = rxErrorHandler;
    }

    public static void injectImageLoader(NewsTabsFragment newsTabsFragment, ImageLoader imageLoader) {
        newsTabsFragment.mImageLoader = imageLoader;
    }

    public static void injectRxPermissions(NewsTabsFragment newsTabsFragment, RxPermissions rxPermissions) {
        newsTabsFragment.mRxPermissions = rxPermissions;
    }

    @Override
    public void injectMembers(NewsTabsFragment newsTabsFragment) {
        // The presenter is set before the other fields. No assignment reads another field, so the
        // order matters only if a provider's get has side effects.
        BaseFragmentMembersInjector.injectPresenter(newsTabsFragment, presenter.get());
        injectRxPermissions(newsTabsFragment, this.rxPermissions.get());
        injectErrorHandler(newsTabsFragment, this.errorHandler.get());
        injectImageLoader(newsTabsFragment, this.imageLoader.get());
    }
}
