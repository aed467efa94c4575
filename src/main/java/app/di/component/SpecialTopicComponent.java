/*
 * Activity-scoped Dagger component for SpecialTopicActivity that combines SpecialTopicModule and
 * TangramEngineProvider with objects exported by the AppComponent.
 */
package app.di.component;

import app.di.SpecialTopicModule;
import app.di.TangramEngineProvider;
import app.contract.SubjectContract;

import com.lorberex.beautifultv.mvp.ui.activity.SpecialTopicActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = {SpecialTopicModule.class, TangramEngineProvider.class},
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface SpecialTopicComponent {

  void inject(SpecialTopicActivity specialTopicActivity);

  @Component.Builder
  interface Builder {

    /**
     * Binds the screen's SubjectContract.View2 so the modules can request it as a dependency.
     */
    @BindsInstance
    SpecialTopicComponent.Builder view(SubjectContract.View2 view2);

    SpecialTopicComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    /**
     * Lets the caller supply the TangramEngineProvider module instance the component uses.
     */
    SpecialTopicComponent.Builder setTangramEngineProvider(TangramEngineProvider module);

    SpecialTopicComponent build();
  }
}
