/*
 * Dagger component contract for PayRecordActivity at ActivityScope. It takes shared objects from
 * the AppComponent and bindings from PayRecordModule, and Dagger generates the implementation.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.PayRecordActivity;

import app.contract.PayRecordContract;
import app.di.PayRecordModule;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = PayRecordModule.class)
public interface PayRecordActivityComponent {
    void injectPayRecordActivity(PayRecordActivity payRecordActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as PayRecordContract.View2 for injection; build fails if it or the
         * AppComponent is missing.
         */
        @BindsInstance
        Builder view(PayRecordContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PayRecordActivityComponent build();
    }
}
