package app.di.component;

import app.di.IntegralTaskModule;
import app.contract.IntegralTaskContract;

import com.lorberex.beautifultv.mvp.ui.activity.IntegralTaskActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The view is bound as an instance through setModule. setComponent supplies the bindings the
 * module cannot provide itself. build() needs both.
 */
@f.r.a.d.c.a
@Component(modules = IntegralTaskModule.class, dependencies = f.r.a.d.a.a.class)
public interface IntegralTaskComponent {

  void inject(IntegralTaskActivity integralTaskActivity);


  @Component.Builder
  interface IntegralTaskComponentBuilder {
    @BindsInstance
    IntegralTaskComponentBuilder setModule(IntegralTaskContract.View view);

    IntegralTaskComponentBuilder setComponent(f.r.a.d.a.a component);

    IntegralTaskComponent build();
  }
}
