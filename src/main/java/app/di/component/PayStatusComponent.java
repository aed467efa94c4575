/*
 * Declares the activity-scoped Dagger component that injects PayStatusActivity, built from an
 * app-level component and a bound PayStatusContract.View2.
 */
package app.di.component;

import app.di.PayStatusModule;
import app.contract.PayStatusContract;

import com.lorberex.beautifultv.mvp.ui.activity.PayStatusActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * UseFor:支付状态页
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = PayStatusModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PayStatusComponent {
  void inject(PayStatusActivity activity);

  @Component.Builder
  interface PayStatusComponentBuilder {
    /**
     * Binds the view into the graph; build() throws IllegalStateException if this or
     * setAppComponent was skipped.
     */
    @BindsInstance
    PayStatusComponentBuilder setView(PayStatusContract.View2 view);

    PayStatusComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent component);

    PayStatusComponent build();
  }
}
