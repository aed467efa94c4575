package app.di.component;

import app.contract.SubjectContract2;
import app.di.TangramEngineProvider;
import app.di.VodListModule;

import com.lorberex.beautifultv.mvp.ui.fragment.VodListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Uses two modules. Only the TangramEngineProvider instance is passed in through the builder;
 * VodListModule is not set here.
 */
@f.r.a.d.c.b
@Component(dependencies = f.r.a.d.a.a.class, modules = {VodListModule.class, TangramEngineProvider.class})
public interface VodListComponent {
    void inject(VodListFragment fragment);

    @Component.Builder
    interface VodListComponentBuilder {
        VodListComponentBuilder setAppComponent(f.r.a.d.a.a appComponent);

        VodListComponentBuilder setModule(TangramEngineProvider module);

        @BindsInstance
        VodListComponentBuilder setView(SubjectContract2.View2 view);

        VodListComponent build();
    }
}
