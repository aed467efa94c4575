/*
 * Declares the activity-scoped Dagger component for X5WebViewActivity. It is built from a bound
 * UserReadContract.View2 and the AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.X5WebViewActivity;

import app.contract.UserReadContract;
import app.di.X5WebViewModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = X5WebViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface X5WebViewComponent {
  void inject(X5WebViewActivity activity);

  @dagger.Component.Builder
  interface Builder {

    /**
     * The bound view is what X5WebViewModule bindings receive when they need the view.
     */
    @dagger.BindsInstance
    Builder setView(UserReadContract.View2 view);

    Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

    X5WebViewComponent build();
  }
}
