package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.RegisterActivity;

import app.di.RegisterModule;
import app.contract.LoginContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Both view and appComponent must be supplied before build(), or it throws IllegalStateException.
 */
@f.r.a.d.c.a
@Component(dependencies = f.r.a.d.a.a.class, modules = RegisterModule.class)
public interface RegisterComponent2 {

    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the view available to RegisterModule bindings. Null is rejected.
         */
        @BindsInstance
        Builder view(LoginContract.View2 view);

        Builder appComponent(f.r.a.d.a.a appComponent);

        RegisterComponent2 build();
    }
}
