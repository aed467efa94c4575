/*
 * Dagger component for the search screen: SearchModule and TangramEngineProvider supply bindings,
 * AppComponent supplies app-wide dependencies, and the graph is activity-scoped.
 */
package app.di.component;

import app.contract.SearchContract;
import app.di.SearchModule;
import app.di.TangramEngineProvider;

import com.lorberex.beautifultv.mvp.ui.activity.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = {SearchModule.class, TangramEngineProvider.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
@com.jess.arms.di.scope.ActivityScope
public interface SearchComponent {
    // Fills the activity's injectable members from this graph.
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view itself, so SearchContract.View2 can be injected directly.
         */
        @BindsInstance
        Builder setSearchModule(SearchContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Supplies the module instance Dagger uses instead of creating its own.
         */
        Builder setActivityModule(TangramEngineProvider tangramEngineProvider);

        SearchComponent build();
    }
}
