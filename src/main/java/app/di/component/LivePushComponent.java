package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.LivePushActivity;
import com.lorberex.beautifultv.mvp.ui.activity.LivePushLandscapeActivity;

import app.contract.LiveContract2;
import app.di.ShareObserverModule;

/**
 * LivePushActivity and LivePushLandscapeActivity share this one component type, and each inject
 * overload fills one of them.
 */
@f.r.a.d.c.a
@g.d_2(modules = ShareObserverModule.class, dependencies = f.r.a.d.a.a.class)
public interface LivePushComponent {
  void inject(LivePushActivity activity);

  void inject(LivePushLandscapeActivity activity);

  @g.d_2.a
  interface Builder {

    @g.b
    Builder setView(LiveContract2.View2 view);

    Builder setAppComponent(f.r.a.d.a.a appComponent);

    LivePushComponent build();
  }
}
