package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.X5WebViewActivity;

import app.contract.UserReadContract;
import app.di.X5WebViewModule;

/**
 * Built from a UserReadContract view and the app component; inject then fills one
 * X5WebViewActivity.
 */
@f.r.a.d.c.a
@g.d_2(modules = X5WebViewModule.class, dependencies = f.r.a.d.a.a.class)
public interface X5WebViewComponent {
  void inject(X5WebViewActivity activity);

  @g.d_2.a
  interface Builder {

    @g.b
    Builder setView(UserReadContract.View2 view);

    Builder setAppComponent(f.r.a.d.a.a appComponent);

    X5WebViewComponent build();
  }
}
