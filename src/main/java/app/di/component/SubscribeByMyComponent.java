/*
 * Declares the activity-scoped Dagger component that injects SubscribeByMyActivity. It draws from
 * two modules, SubscribeByMyModule and TangramEngineProvider, plus objects exposed by
 * AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.SubscribeByMyActivity;

import app.contract.SubscribeContract;
import app.di.SubscribeByMyModule;
import app.di.TangramEngineProvider;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
  dependencies = com.jess.arms.di.component.AppComponent.class,
  modules = {
    SubscribeByMyModule.class,
    TangramEngineProvider.class
  }
)
public interface SubscribeByMyComponent {
  void inject(SubscribeByMyActivity activity);

  @Component.Builder
  interface SubscribeByMyComponentBuilder {
    /**
     * Binds the SubscribeContract view as an instance that both modules can request.
     */
    @BindsInstance
    SubscribeByMyComponentBuilder setPresenterModule(SubscribeContract.View2 view);

    /**
     * Required, because com.jess.arms.di.component.AppComponent is a declared dependency.
     */
    SubscribeByMyComponentBuilder setComponent(com.jess.arms.di.component.AppComponent appComponent);

    /**
     * Supplies the TangramEngineProvider module instance that the component uses for that module's
     * bindings.
     */
    SubscribeByMyComponentBuilder setActivityModule(TangramEngineProvider tangramEngine);

    SubscribeByMyComponent build();
  }
}
