package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.SubscribeByMyActivity;

import app.contract.SubscribeContract;
import app.di.SubscribeByMyModule;
import app.di.TangramEngineProvider;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Two modules feed this component, and the bound view is visible to both of them.
 */
@f.r.a.d.c.a
@Component(
  dependencies = f.r.a.d.a.a.class,
  modules = {
    SubscribeByMyModule.class,
    TangramEngineProvider.class
  }
)
public interface SubscribeByMyComponent {
  void inject(SubscribeByMyActivity activity);

  @Component.Builder
  interface SubscribeByMyComponentBuilder {
    @BindsInstance
    SubscribeByMyComponentBuilder view(SubscribeContract.View2 view);

    /**
     * Required, because f.r.a.d.a.a is a declared dependency.
     */
    SubscribeByMyComponentBuilder appComponent(f.r.a.d.a.a appComponent);

    /**
     * Supplies the TangramEngineProvider module instance whose bindings this component uses.
     */
    SubscribeByMyComponentBuilder tangramEngine(TangramEngineProvider tangramEngine);

    SubscribeByMyComponent build();
  }
}
