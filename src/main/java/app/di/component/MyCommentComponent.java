package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.MyCommentActivity;

import app.contract.MyCommentContract;
import app.di.MyCommentModule;

import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(
  dependencies = f.r.a.d.a.a.class,
  modules = MyCommentModule.class
)
public interface MyCommentComponent {
  void inject(MyCommentActivity activity);

  @Component.Builder
  interface MyCommentComponentBuilder {
    @BindsInstance
    MyCommentComponentBuilder view(MyCommentContract.View2 view);

    /**
     * Required, because f.r.a.d.a.a is a declared dependency.
     */
    MyCommentComponentBuilder appComponent(f.r.a.d.a.a appComponent);

    MyCommentComponent build();
  }
}
