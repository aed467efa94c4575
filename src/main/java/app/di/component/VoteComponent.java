package app.di.component;

import app.di.VoteModule;
import app.contract.VoteContract;

import com.lorberex.beautifultv.mvp.ui.activity.VoteActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * UseFor:投票
 */
@f.r.a.d.c.a
@Component(modules = VoteModule.class, dependencies = f.r.a.d.a.a.class)
public interface VoteComponent {
  void inject(VoteActivity activity);

  /**
   * setModule binds the view instance itself. build() refuses to run until both setters have been
   * called.
   */
  @Component.Builder
  interface VoteComponentBuilder {
    @BindsInstance
    VoteComponentBuilder setModule(VoteContract.View view);

    VoteComponentBuilder setComponent(f.r.a.d.a.a component);

    VoteComponent build();
  }
}
