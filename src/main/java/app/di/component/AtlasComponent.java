package app.di.component;

import app.di.AtlasModule;
import app.contract.AtlasContract;

import com.lorberex.beautifultv.mvp.ui.activity.AtlasActivity;

import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(dependencies = f.r.a.d.a.a.class,modules = {AtlasModule.class})
public interface AtlasComponent {
    // Fills the activity's injected members using AtlasModule and the f.r.a.d.a.a dependency.
    void inject(AtlasActivity atlasActivity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view as is for module methods. build() fails if this or setComponent was
         * skipped.
         */
        @BindsInstance
        Builder setView(AtlasContract.View view);

        Builder setComponent(f.r.a.d.a.a appComponent);

        AtlasComponent build();
    }
}
