/*
 * Declares the Dagger component that injects both the portrait and landscape live-push activities.
 * It is built from a bound LivePushContract.View2 and the shared AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.LivePushActivity;
import com.lorberex.beautifultv.mvp.ui.activity.LivePushLandscapeActivity;

import app.contract.LivePushContract;
import app.di.LivePushModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = LivePushModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface LivePushComponent {
  void inject(LivePushActivity activity);

  void inject(LivePushLandscapeActivity activity);

  @dagger.Component.Builder
  interface Builder {

    @dagger.BindsInstance
    Builder view(LivePushContract.View2 view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    LivePushComponent build();
  }
}
