package app.di.component;

import app.contract.ChannelListContract;
import app.di.RadioWithTVModule;
import app.di.TangramEngineProvider;
import com.lorberex.beautifultv.mvp.ui.fragment.RadioWithTVFragment;
import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(modules = {RadioWithTVModule.class,TangramEngineProvider.class},dependencies = f.r.a.d.a.a.class)
public interface RadioWithTVComponent {
    void inject(RadioWithTVFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChannelListContract.View2 view);

        Builder appComponent(f.r.a.d.a.a appComponent);
        /**
         * Supplies the TangramEngineProvider module object listed in modules.
         */
        Builder tangramEngineProvider(TangramEngineProvider tangramEngineProvider);

        RadioWithTVComponent build();
    }
}
