/*
 * Dagger component that injects BroadcastFragment, combining BroadcastModule and
 * TangramEngineProvider with dependencies drawn from AppComponent.
 */
package app.di.component;

import app.contract.BroadcastListContract;
import app.di.BroadcastModule;
import app.di.TangramEngineProvider;

import com.lorberex.beautifultv.mvp.ui.fragment.BroadcastFragment;

/**
 * Marked com.jess.arms.di.scope.FragmentScope, whereas the other components here carry com.jess.arms.di.scope.ActivityScope. Keep this in mind when
 * copying the file.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(
        modules = {BroadcastModule.class, TangramEngineProvider.class},
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface BroadcastComponent {
    void inject(BroadcastFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        /**
         * Despite the method name, this binds the BroadcastListContract.View2 instance itself into
         * the graph, not a module.
         */
        @dagger.BindsInstance
        Builder setPresenterModule(BroadcastListContract.View2 view);

        Builder setComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Supplies the TangramEngineProvider instance the component will use, while setComponent
         * supplies the AppComponent dependency.
         */
        Builder setActivityModule(TangramEngineProvider module);

        BroadcastComponent build();
    }
}
