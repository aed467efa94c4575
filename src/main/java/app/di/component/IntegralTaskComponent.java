/*
 * Declares the activity-scoped Dagger component that injects IntegralTaskActivity, built from an
 * app-level component and a bound IntegralTaskContract.View2.
 */
package app.di.component;

import app.di.IntegralTaskModule;
import app.contract.IntegralTaskContract;

import com.lorberex.beautifultv.mvp.ui.activity.IntegralTaskActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = IntegralTaskModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface IntegralTaskComponent {

  void inject(IntegralTaskActivity integralTaskActivity);


  @Component.Builder
  interface IntegralTaskComponentBuilder {
    /**
     * Binds the view into the graph; build() throws IllegalStateException if it or appComponent is
     * unset.
     */
    @BindsInstance
    IntegralTaskComponentBuilder view(IntegralTaskContract.View2 view);

    IntegralTaskComponentBuilder appComponent(com.jess.arms.di.component.AppComponent component);

    IntegralTaskComponent build();
  }
}
