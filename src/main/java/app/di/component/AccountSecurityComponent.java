package app.di.component;

import dagger.BindsInstance;
import dagger.Component;

import app.contract.BaseContract;
import app.di.AccountSecurityModule;

import com.lorberex.beautifultv.mvp.ui.activity.AccountSecurityActivity;

/**
 * Injects AccountSecurityActivity from AccountSecurityModule plus an f.r.a.d.a.a dependency.
 */
@f.r.a.d.c.a
@Component(modules = AccountSecurityModule.class, dependencies = f.r.a.d.a.a.class)
public interface AccountSecurityComponent {
    void inject(AccountSecurityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance directly.
         */
        @BindsInstance
        Builder module(BaseContract.View2 view);

        Builder component(f.r.a.d.a.a component);

        AccountSecurityComponent build();
    }
}
