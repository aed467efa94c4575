/*
 * Injects only the presenter into a message fragment, taking it from a Dagger provider through the
 * shared base-fragment helper. There are no fragment-specific fields, so there are no static
 * inject helpers.
 */
package app.di.fragment;

import app.injection.BaseFragmentMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.MessagePresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.MessageFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragmentInjector implements MembersInjector<MessageFragment> {
    private final Provider<MessagePresenter> presenter;

    public MessageFragmentInjector(Provider<MessagePresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<MessageFragment> create(Provider<MessagePresenter> presenter) {
        return new MessageFragmentInjector(presenter);
    }

    @Override
    public void injectMembers(MessageFragment messageFragment) {
        // The provider is queried on every injection and nothing is cached in this injector.
        BaseFragmentMembersInjector.injectPresenter(messageFragment, presenter.get());
    }
}
