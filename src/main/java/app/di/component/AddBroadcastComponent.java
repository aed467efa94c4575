package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.AddBroadcastActivity;

import app.contract.BroadcastAddContract;
import app.di.AddBroadcastModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The view is bound as BroadcastAddContract.PermissionHost, so AddBroadcastModule bindings must
 * request that type.
 */
@f.r.a.d.c.a
@Component(
  dependencies = f.r.a.d.a.a.class,
  modules = AddBroadcastModule.class
)
public interface AddBroadcastComponent {
  void inject(AddBroadcastActivity activity);

  @Component.Builder
  interface AddBroadcastComponentBuilder {
    @BindsInstance
    AddBroadcastComponentBuilder view(BroadcastAddContract.PermissionHost view);

    /**
     * Required, because f.r.a.d.a.a is a declared dependency.
     */
    AddBroadcastComponentBuilder appComponent(f.r.a.d.a.a appComponent);

    AddBroadcastComponent build();
  }
}
