package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.MyUploadActivity;

import app.contract.UploadFileContract;
import app.di.MyUploadModule;

import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(
  dependencies = f.r.a.d.a.a.class,
  modules = MyUploadModule.class
)
public interface MyUploadComponent {
  void inject(MyUploadActivity activity);

  @Component.Builder
  interface MyUploadComponentBuilder {
    @BindsInstance
    MyUploadComponentBuilder view(UploadFileContract.View2 view);

    /**
     * Required, because f.r.a.d.a.a is a declared dependency.
     */
    MyUploadComponentBuilder appComponent(f.r.a.d.a.a appComponent);

    MyUploadComponent build();
  }
}
