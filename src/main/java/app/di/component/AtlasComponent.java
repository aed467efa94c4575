/*
 * Declares a Dagger component with the activity scope that injects AtlasActivity from AtlasModule
 * and the shared AppComponent. Its builder needs both the View2 and the AppComponent before
 * build() succeeds.
 */
package app.di.component;

import app.di.AtlasModule;
import app.contract.AtlasContract;

import com.lorberex.beautifultv.mvp.ui.activity.AtlasActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class,modules = {AtlasModule.class})
public interface AtlasComponent {
    // Fills the activity's injected members using AtlasModule and the com.jess.arms.di.component.AppComponent dependency.
    void inject(AtlasActivity atlasActivity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given View2 directly, so any request for AtlasContract.View2 in this graph
         * resolves to exactly this object.
         */
        @BindsInstance
        Builder setView(AtlasContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        AtlasComponent build();
    }
}
