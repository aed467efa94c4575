/*
 * Creates the activity-scoped graph that RebindNumberActivity is injected from, combining
 * RebindNumberModule bindings, the bound rebind-number view and the objects AppComponent exposes.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.RebindNumberActivity;

import app.di.RebindNumberModule;
import app.contract.RebindNumberContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * build() throws IllegalStateException unless both view and appComponent were supplied.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = RebindNumberModule.class)
public interface RebindNumberComponent {

    /**
     * Activity-scoped bindings are cached inside one built component, so each newly built
     * component yields fresh instances.
     */
    void inject(RebindNumberActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the view injectable into RebindNumberModule bindings. Null is rejected.
         */
        @BindsInstance
        Builder view(RebindNumberContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        RebindNumberComponent build();
    }
}
