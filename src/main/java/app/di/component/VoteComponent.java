/*
 * Declares the activity-scoped Dagger component that injects VoteActivity, built from an app-level
 * component and a bound VoteContract.View2.
 */
package app.di.component;

import app.di.VoteModule;
import app.contract.VoteContract;

import com.lorberex.beautifultv.mvp.ui.activity.VoteActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * UseFor:投票
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = VoteModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface VoteComponent {
  void inject(VoteActivity activity);

  @Component.Builder
  interface VoteComponentBuilder {
    /**
     * Binds the given view into the graph; build() throws IllegalStateException if this or
     * setComponent was never called.
     */
    @BindsInstance
    VoteComponentBuilder setModule(VoteContract.View2 view);

    VoteComponentBuilder setComponent(com.jess.arms.di.component.AppComponent component);

    VoteComponent build();
  }
}
