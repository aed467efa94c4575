/*
 * Declares the Dagger component that injects SplashActivity at activity scope from SplashModule
 * bindings and AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.SplashActivity;

import app.contract.SplashContract;
import app.di.SplashModule;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
  dependencies = com.jess.arms.di.component.AppComponent.class,
  modules = SplashModule.class
)
public interface SplashComponent {
  void inject(SplashActivity activity);

  @Component.Builder
  interface Builder {
    /**
     * Binds the SplashContract view as an instance for SplashModule to request. Dagger's build()
     * requires this and appComponent to be set beforehand.
     */
    @BindsInstance
    Builder view(SplashContract.View2 view);

    /**
     * Required, because com.jess.arms.di.component.AppComponent is a declared dependency.
     */
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    SplashComponent build();
  }
}
