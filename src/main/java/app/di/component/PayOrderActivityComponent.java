/*
 * Declares the activity-scoped component that injects PayOrderActivity, drawing on PayOrderModule
 * and the app component it depends on.
 */
package app.di.component;

import app.di.PayOrderModule;
import app.contract.PayOrderContract;

import com.lorberex.beautifultv.mvp.ui.activity.PayOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = PayOrderModule.class)
public interface PayOrderActivityComponent {

    void inject(PayOrderActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Binds the given view as an instance for the module's bindings, and build fails if it was
         * never supplied.
         */
        @BindsInstance
        Builder view(PayOrderContract.View2 module);

        PayOrderActivityComponent build();

    }
}
