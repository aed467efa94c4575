package app.di.component;

import app.contract.LoginStateContract;
import app.di.LogOffModule;
import com.lorberex.beautifultv.mvp.ui.activity.LogOffActivity;
import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(modules = LogOffModule.class, dependencies = f.r.a.d.a.a.class)
public interface LogOffComponent {
    void inject(LogOffActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginStateContract.View2 view);

        Builder appComponent(f.r.a.d.a.a appComponent);

        LogOffComponent build();
    }
}
