/*
 * Dagger MembersInjector for BaseLazyLoadFragment with no setter of its own: it delegates to
 * BaseFragmentMembersInjector, so the presenter ends up in the mPresenter field.
 */
package app.injection;

import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.base.BaseLazyLoadFragment;

import com.jess.arms.mvp.IPresenter;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLazyLoadFragmentMembersInjector<DB extends ViewDataBinding, P extends IPresenter> implements MembersInjector<BaseLazyLoadFragment<DB, P>> {
    private final Provider<P> provider;

    public BaseLazyLoadFragmentMembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <DB extends ViewDataBinding, P extends IPresenter> MembersInjector<BaseLazyLoadFragment<DB, P>> create(Provider<P> provider) {
        return new BaseLazyLoadFragmentMembersInjector<DB, P>(provider);
    }

    @Override
    public void injectMembers(BaseLazyLoadFragment<DB, P> instance) {
        // Passing the instance to the BaseFragment method compiles only because
        // BaseLazyLoadFragment is a BaseFragment with the same type parameters; renaming
        // mPresenter there affects both injectors.
        BaseFragmentMembersInjector.injectPresenter(instance, provider.get());
    }
}
