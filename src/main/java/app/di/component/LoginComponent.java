/*
 * Dagger component wiring LoginActivity: LoginModule supplies bindings, AppComponent supplies
 * shared app-level objects, and the passed view is bound directly as an instance.
 */
package app.di.component;

import app.contract.LoginContract;
import app.di.LoginModule;
import com.lorberex.beautifultv.mvp.ui.activity.LoginActivity;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = LoginModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Lets LoginModule providers receive the view as a parameter.
         */
        @BindsInstance
        Builder view(LoginContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        LoginComponent build();
    }
}
