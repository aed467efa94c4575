/*
 * Dagger component that injects VodListFragment under fragment scope, merging AppComponent's
 * bindings with those of VodListModule and TangramEngineProvider.
 */
package app.di.component;

import app.contract.SubjectContract2;
import app.di.TangramEngineProvider;
import app.di.VodListModule;

import com.lorberex.beautifultv.mvp.ui.fragment.VodListFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = {VodListModule.class, TangramEngineProvider.class})
public interface VodListComponent {
    void inject(VodListFragment fragment);

    @Component.Builder
    interface VodListComponentBuilder {
        VodListComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Lets the caller supply the TangramEngineProvider module instance whose providers the
         * graph will use.
         */
        VodListComponentBuilder tangramEngineProvider(TangramEngineProvider module);

        /**
         * Binds the fragment's view contract so module providers can request
         * SubjectContract2.View2.
         */
        @BindsInstance
        VodListComponentBuilder view(SubjectContract2.View2 view);

        VodListComponent build();
    }
}
