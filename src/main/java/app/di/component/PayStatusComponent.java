package app.di.component;

import app.di.PayStatusModule;
import app.contract.BlankContract;

import com.lorberex.beautifultv.mvp.ui.activity.PayStatusActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * UseFor:支付状态页
 */
@f.r.a.d.c.a
@Component(modules = PayStatusModule.class, dependencies = f.r.a.d.a.a.class)
public interface PayStatusComponent {
  void inject(PayStatusActivity activity);

  /**
   * The view passed to setModule is bound directly. setModule and setComponent must both be
   * called, or build() fails.
   */
  @Component.Builder
  interface PayStatusComponentBuilder {
    @BindsInstance
    PayStatusComponentBuilder setModule(BlankContract.View view);

    PayStatusComponentBuilder setComponent(f.r.a.d.a.a component);

    PayStatusComponent build();
  }
}
