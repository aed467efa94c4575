/*
 * Dagger component that builds an activity-scoped object graph from the live broadcast module and
 * the app-wide component, then injects fields into the live broadcast activity.
 */
package app.di.component;

import app.contract.EmptyContract;
import app.di.LiveBroadcastModule;

import com.lorberex.beautifultv.mvp.ui.activity.LiveBroadcastActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveBroadcastModule.class, dependencies = AppComponent.class)
public interface LiveBroadcastComponent {

  void inject(LiveBroadcastActivity broadcastActivity);

  @Component.Builder
  public interface Builder {

    /**
     * The given view becomes injectable in this graph; Dagger's build() fails if it was not set.
     */
    @BindsInstance
    Builder view(EmptyContract.View2 mView);

    /**
     * Required dependency: build() throws if it was not supplied.
     */
    Builder appComponent(AppComponent appComponent);

    LiveBroadcastComponent build();
  }

}
