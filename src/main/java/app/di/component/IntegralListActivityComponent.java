/*
 * Dagger component contract for IntegralListActivity at ActivityScope. It takes shared objects
 * from the AppComponent and bindings from IntegralModule, and Dagger generates the implementation.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.IntegralListActivity;

import app.contract.IntegralListContract;
import app.di.IntegralModule;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = IntegralModule.class)
public interface IntegralListActivityComponent {
    void injectIntegralListActivity(IntegralListActivity integralListActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as an injectable IntegralListContract.View2; build fails if it or
         * the AppComponent is missing.
         */
        @BindsInstance
        Builder view(IntegralListContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        IntegralListActivityComponent build();
    }
}
