package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.SplashActivity;

import app.contract.SplashContract;
import app.di.SplashModule;

import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(
  dependencies = f.r.a.d.a.a.class,
  modules = SplashModule.class
)
public interface SplashComponent {
  void inject(SplashActivity activity);

  @Component.Builder
  interface SplashComponentBuilder {
    @BindsInstance
    SplashComponentBuilder view(SplashContract.View2 view);

    /**
     * Required, because f.r.a.d.a.a is a declared dependency.
     */
    SplashComponentBuilder appComponent(f.r.a.d.a.a appComponent);

    SplashComponent build();
  }
}
