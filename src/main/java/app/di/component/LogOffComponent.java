/*
 * Builds a Dagger graph that injects LogOffActivity, combining LogOffModule bindings with what
 * AppComponent exposes; activity-scoped bindings are shared within one built component.
 */
package app.di.component;

import app.contract.LoginStateContract;
import app.di.LogOffModule;
import com.lorberex.beautifultv.mvp.ui.activity.LogOffActivity;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = LogOffModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface LogOffComponent {
    void inject(LogOffActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginStateContract.View2 view);

        /**
         * Required before build(); the generated builder throws IllegalStateException if it is
         * left unset.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        LogOffComponent build();
    }
}
