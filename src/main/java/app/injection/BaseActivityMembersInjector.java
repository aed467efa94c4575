/*
 * Dagger MembersInjector that fills the presenter field of a BaseActivity from the given Provider;
 * the static injectPresenter lets other code set the field without an injector instance.
 */
package app.injection;

import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.base.BaseActivity;

import com.jess.arms.mvp.IPresenter;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<DB extends ViewDataBinding, P extends IPresenter> implements MembersInjector<BaseActivity<DB, P>> {
    private final Provider<P> provider;

    public BaseActivityMembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    /**
     * Factory used in place of the constructor; the type parameters are inferred at the call site.
     */
    public static <DB extends ViewDataBinding, P extends IPresenter> MembersInjector<BaseActivity<DB, P>> create(Provider<P> provider) {
        return new BaseActivityMembersInjector<DB, P>(provider);
    }

    /**
     * Injects the presenter into the {@code presenter} field.
     */
    public static <DB extends ViewDataBinding, P extends IPresenter> void injectPresenter(BaseActivity<DB, P> instance, P presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(BaseActivity<DB, P> instance) {
        // Calls provider.get() on each injection, so whether activities share a presenter depends
        // on the provider's scope.
        injectPresenter(instance, provider.get());
    }
}
