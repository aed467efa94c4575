/*
 * Dagger component that injects RegisterActivity with bindings from AppComponent and
 * RegisterModule, scoped to the activity.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.RegisterActivity;

import app.di.RegisterModule;
import app.contract.RegisterContract;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {

    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder setView(RegisterContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        RegisterComponent build();
    }
}
