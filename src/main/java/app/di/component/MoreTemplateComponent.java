/*
 * Activity-scoped Dagger component for MoreTemplateActivity that takes shared objects from the
 * AppComponent and bindings from MoreTemplateModule.
 */
package app.di.component;

import app.di.MoreTemplateModule;
import app.contract.SpecialPageContract;

import com.lorberex.beautifultv.mvp.ui.activity.MoreTemplateActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = {MoreTemplateModule.class},
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface MoreTemplateComponent {

  void inject(MoreTemplateActivity leaderboardActivity);

  @Component.Builder
  interface Builder {

    /**
     * The bound view is what MoreTemplateModule's provideShareObserver receives; build needs it
     * and the AppComponent to be set first.
     */
    @BindsInstance
    Builder view(SpecialPageContract.View2 view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MoreTemplateComponent build();
  }
}
