/*
 * Declares the Dagger component that injects AddBroadcastActivity at activity scope, using
 * bindings from AddBroadcastModule and objects exposed by AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.AddBroadcastActivity;

import app.contract.BroadcastAddContract;
import app.di.AddBroadcastModule;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
  dependencies = com.jess.arms.di.component.AppComponent.class,
  modules = AddBroadcastModule.class
)
public interface AddBroadcastComponent {
  void inject(AddBroadcastActivity activity);

  @Component.Builder
  interface AddBroadcastComponentBuilder {
    /**
     * The PermissionHost given here is bound as an instance that module bindings can request.
     * Dagger's build() fails if it or the AppComponent was never set.
     */
    @BindsInstance
    AddBroadcastComponentBuilder setModule(BroadcastAddContract.PermissionHost view);

    /**
     * Required, because com.jess.arms.di.component.AppComponent is a declared dependency.
     */
    AddBroadcastComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

    AddBroadcastComponent build();
  }
}
