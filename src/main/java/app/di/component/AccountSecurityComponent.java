/*
 * Declares a Dagger component for the account security screen. Its builder must receive both the
 * view and the app component before build(), and inject then fills the activity's fields.
 */
package app.di.component;

import dagger.BindsInstance;
import dagger.Component;

import app.contract.AccountSecurityContract;
import app.di.AccountSecurityModule;

import com.lorberex.beautifultv.mvp.ui.activity.AccountSecurityActivity;

/**
 * Injects AccountSecurityActivity from AccountSecurityModule plus an com.jess.arms.di.component.AppComponent dependency.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = AccountSecurityModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface AccountSecurityComponent {
    void inject(AccountSecurityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AccountSecurityContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent component);

        AccountSecurityComponent build();
    }
}
