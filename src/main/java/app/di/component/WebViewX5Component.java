/*
 * Declares the fragment-scoped Dagger component that injects WebViewX5Fragment, combining
 * WebViewX5Module with an AppComponent dependency.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.WebViewX5Fragment;

import app.contract.WebViewX5Contract;
import app.di.WebViewX5Module;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = WebViewX5Module.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WebViewX5Component {

    void inject(WebViewX5Fragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * BindsInstance makes the given view itself injectable within this component.
         */
        @BindsInstance
        Builder view(WebViewX5Contract.View2 view);

        WebViewX5Component build();
    }
}
