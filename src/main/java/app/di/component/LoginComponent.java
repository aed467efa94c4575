package app.di.component;

import app.contract.LoginContract2;
import app.di.LoginModule;
import com.lorberex.beautifultv.mvp.ui.activity.LoginActivity;
import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(modules = LoginModule.class, dependencies = f.r.a.d.a.a.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginContract2.View2 view);

        Builder appComponent(f.r.a.d.a.a appComponent);

        LoginComponent build();
    }
}
