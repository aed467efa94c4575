package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.LiveDetailListFragment;

import app.contract.ImageTextContract;
import app.di.LiveDetailModule;
import app.di.TangramEngineProvider;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The view is bound as an instance, while the parent component and the TangramEngineProvider
 * module come in through the builder.
 */
@f.r.a.d.c.b
@Component(modules = {LiveDetailModule.class, TangramEngineProvider.class}, dependencies = f.r.a.d.a.a.class)
public interface LiveDetailListComponent {

    void inject(LiveDetailListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(ImageTextContract.View view);

        Builder setAppComponent(f.r.a.d.a.a appComponent);

        Builder setModule(TangramEngineProvider module);

        LiveDetailListComponent build();
    }
}
