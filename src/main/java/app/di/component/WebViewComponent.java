/*
 * Declares a fragment-scoped Dagger component that injects WebViewFragment with objects from
 * WebViewModule and AppComponent.
 */
package app.di.component;

import app.contract.WebViewContract;
import app.di.WebViewModule;

import com.lorberex.beautifultv.mvp.ui.fragment.WebViewFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = WebViewModule.class, dependencies = AppComponent.class)
public interface WebViewComponent {

  void inject(WebViewFragment webViewFragment);

  @Component.Builder
  interface Builder {

    /**
     * setModule binds the WebViewContract.View2 instance, not a module, which makes the view
     * injectable in this graph.
     */
    @BindsInstance
    Builder setModule(WebViewContract.View2 mView);

    Builder setComponent(AppComponent appComponent);

    WebViewComponent build();
  }

}
