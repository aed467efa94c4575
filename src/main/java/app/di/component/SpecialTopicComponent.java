package app.di.component;

import app.di.SpecialTopicModule;
import app.di.TangramEngineProvider;
import app.contract.SubjectContract;

import com.lorberex.beautifultv.mvp.ui.activity.SpecialTopicActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The view is bound as an instance and appComponent is required. The TangramEngineProvider module
 * can be passed in through setTangramEngineProvider.
 */
@f.r.a.d.c.a
@Component(
    modules = {SpecialTopicModule.class, TangramEngineProvider.class},
    dependencies = f.r.a.d.a.a.class
)
public interface SpecialTopicComponent {

  void inject(SpecialTopicActivity specialTopicActivity);

  @Component.Builder
  interface Builder {

    @BindsInstance
    SpecialTopicComponent.Builder view2(SubjectContract.View2 view2);

    SpecialTopicComponent.Builder appComponent(f.r.a.d.a.a appComponent);

    SpecialTopicComponent.Builder setTangramEngineProvider(TangramEngineProvider module);

    SpecialTopicComponent build();
  }
}
