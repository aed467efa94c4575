/*
 * Dagger component for GoldsActivity that combines the AppComponent's exported bindings with
 * GoldsModule's, under activity scope.
 */
package app.di.component;

import app.contract.IntegralContract;
import app.di.GoldsModule;

import com.lorberex.beautifultv.mvp.ui.activity.GoldsActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class,modules = GoldsModule.class)
public interface GoldsComponent {
    void inject(GoldsActivity activity);

    @Component.Builder
    interface GoldsComponentBuilder {
        GoldsComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Binds the passed view into the graph so GoldsModule providers can take
         * IntegralContract.View2 as a parameter; build fails if it is never set.
         */
        @BindsInstance
        GoldsComponentBuilder view(IntegralContract.View2 view);

        GoldsComponent build();
    }
}
