/*
 * Fills an illustrated fragment's presenter and upload-article adapter fields from two Dagger
 * providers. create only wraps the providers. injectMembers takes one instance from each, passes
 * the presenter to the shared base-fragment helper, then sets the adapter field.
 */
package app.di.fragment;

import app.injection.BaseFragmentMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.IllustratedPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.UploadArticleAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.IllustratedFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IllustratedFragmentInjector implements MembersInjector<IllustratedFragment> {
    private final Provider<IllustratedPresenter> presenter;
    private final Provider<UploadArticleAdapter> adapter;

    public IllustratedFragmentInjector(Provider<IllustratedPresenter> presenter, Provider<UploadArticleAdapter> adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    public static MembersInjector<IllustratedFragment> create(Provider<IllustratedPresenter> presenter, Provider<UploadArticleAdapter> adapter) {
        return new IllustratedFragmentInjector(presenter, adapter);
    }

    /**
     * Static, so component code can set this one field without an injector instance. The field
     * must be public because the fragment class is in another package.
     */
    public static void injectUploadArticleAdapter(IllustratedFragment illustratedFragment, UploadArticleAdapter uploadArticleAdapter) {
        illustratedFragment.mUploadArticleAdapter = uploadArticleAdapter;
    }

    @Override
    public void injectMembers(IllustratedFragment illustratedFragment) {
        // Each call asks the providers again, so whether fragments share instances depends on how
        // each provider is scoped.
        BaseFragmentMembersInjector.injectPresenter(illustratedFragment, presenter.get());
        injectUploadArticleAdapter(illustratedFragment, this.adapter.get());
    }
}
