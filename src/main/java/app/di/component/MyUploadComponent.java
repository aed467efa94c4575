/*
 * Declares the Dagger component that injects MyUploadActivity at activity scope, combining
 * MyUploadModule bindings with objects exposed by AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.MyUploadActivity;

import app.contract.UploadFileContract;
import app.di.MyUploadModule;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
  dependencies = com.jess.arms.di.component.AppComponent.class,
  modules = MyUploadModule.class
)
public interface MyUploadComponent {
  void inject(MyUploadActivity activity);

  @Component.Builder
  interface MyUploadComponentBuilder {
    /**
     * Despite its name, this setter binds a UploadFileContract.View2 instance rather than a
     * module. Dagger's build() needs both this and setComponent to have been called first.
     */
    @BindsInstance
    MyUploadComponentBuilder setModule(UploadFileContract.View2 view);

    /**
     * Required, because com.jess.arms.di.component.AppComponent is a declared dependency.
     */
    MyUploadComponentBuilder setComponent(com.jess.arms.di.component.AppComponent appComponent);

    MyUploadComponent build();
  }
}
