/*
 * Declares the Dagger component that injects MyCommentActivity at activity scope, combining
 * MyCommentModule bindings with objects exposed by AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.MyCommentActivity;

import app.contract.MyCommentContract;
import app.di.MyCommentModule;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
  dependencies = com.jess.arms.di.component.AppComponent.class,
  modules = MyCommentModule.class
)
public interface MyCommentComponent {
  void inject(MyCommentActivity activity);

  @Component.Builder
  interface MyCommentComponentBuilder {
    /**
     * Binds the given MyCommentContract.View2 as an instance for the module to request. Dagger's
     * build() rejects a builder on which this or appComponent was never called.
     */
    @BindsInstance
    MyCommentComponentBuilder view(MyCommentContract.View2 view);

    /**
     * Required, because com.jess.arms.di.component.AppComponent is a declared dependency.
     */
    MyCommentComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MyCommentComponent build();
  }
}
