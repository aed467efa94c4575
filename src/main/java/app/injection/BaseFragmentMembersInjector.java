/*
 * Dagger MembersInjector for BaseFragment; unlike the activity injectors it writes the mPresenter
 * field, and its static injectPresenter is also reused by BaseLazyLoadFragmentMembersInjector.
 */
package app.injection;

import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.base.BaseFragment;

import com.jess.arms.mvp.IPresenter;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector<DB extends ViewDataBinding, P extends IPresenter> implements MembersInjector<BaseFragment<DB, P>> {
    private final Provider<P> provider;

    public BaseFragmentMembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    /**
     * Static factory; the generic types come from the caller.
     */
    public static <DB extends ViewDataBinding, P extends IPresenter> MembersInjector<BaseFragment<DB, P>> create(Provider<P> provider) {
        return new BaseFragmentMembersInjector<DB, P>(provider);
    }

    /**
     * Injects the presenter into the {@code mPresenter} field.
     */
    public static <DB extends ViewDataBinding, P extends IPresenter> void injectPresenter(BaseFragment<DB, P> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    @Override
    public void injectMembers(BaseFragment<DB, P> instance) {
        // Takes one presenter from the provider per fragment injected.
        injectPresenter(instance, provider.get());
    }
}
