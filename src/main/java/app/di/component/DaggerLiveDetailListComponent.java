/*
 * Declares the fragment-scoped component that injects LiveDetailListFragment, combining
 * LiveDetailModule and TangramEngineProvider bindings with whatever the AppComponent dependency
 * exposes.
 */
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
@com.jess.arms.di.scope.FragmentScope
@Component(modules = {LiveDetailModule.class, TangramEngineProvider.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DaggerLiveDetailListComponent {

    // Fills the fragment's injectable members; fragment-scoped bindings are shared across calls on
    // the same component instance.
    void inject(LiveDetailListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(ImageTextContract.View2 view);

        /**
         * AppComponent is a declared dependency, so build() cannot succeed unless this setter was
         * called.
         */
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder setModule(TangramEngineProvider module);

        DaggerLiveDetailListComponent build();
    }
}
