/*
 * Dagger MembersInjector for BaseAgentWebActivity that assigns a presenter from the Provider to
 * its presenter field during injectMembers.
 */
package app.injection;

import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.base.BaseAgentWebActivity;

import com.jess.arms.mvp.IPresenter;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAgentWebActivityMembersInjector<DB extends ViewDataBinding, P extends IPresenter> implements MembersInjector<BaseAgentWebActivity<DB, P>> {
    private final Provider<P> provider;

    public BaseAgentWebActivityMembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    /**
     * Static factory returning the injector as the MembersInjector interface type.
     */
    public static <DB extends ViewDataBinding, P extends IPresenter> MembersInjector<BaseAgentWebActivity<DB, P>> create(Provider<P> provider) {
        return new BaseAgentWebActivityMembersInjector<DB, P>(provider);
    }

    /**
     * Injects the presenter into the {@code presenter} field.
     */
    public static <DB extends ViewDataBinding, P extends IPresenter> void injectPresenter(BaseAgentWebActivity<DB, P> instance, P presenter) {
        // Writes the field directly, so it must be accessible from this package and is overwritten
        // on each call.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(BaseAgentWebActivity<DB, P> instance) {
        // One provider.get() per injected instance.
        injectPresenter(instance, provider.get());
    }
}
