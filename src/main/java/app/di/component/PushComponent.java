package app.di.component;

import app.contract.PushMessageContract;
import app.di.PushModule;
import com.lorberex.beautifultv.mvp.ui.fragment.PushFragment;
import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.b
@Component(modules = PushModule.class, dependencies = f.r.a.d.a.a.class)
public interface PushComponent {
    void inject(PushFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PushMessageContract.View2 view);

        Builder appComponent(f.r.a.d.a.a appComponent);

        PushComponent build();
    }
}
