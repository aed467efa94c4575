package app.di.component;

import app.di.MoreTemplateModule;
import app.contract.SpecialPageContract;

import com.lorberex.beautifultv.mvp.ui.activity.MoreTemplateActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The view is bound as an instance, and the appComponent dependency must be supplied before
 * build().
 */
@f.r.a.d.c.a
@Component(
    modules = {MoreTemplateModule.class},
    dependencies = f.r.a.d.a.a.class
)
public interface MoreTemplateComponent {

  void inject(MoreTemplateActivity leaderboardActivity);

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder view(SpecialPageContract.View2 view);

    Builder appComponent(f.r.a.d.a.a appComponent);

    MoreTemplateComponent build();
  }
}
