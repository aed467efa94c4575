package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.WebViewX5Fragment;

import app.contract.SilentContract;
import app.di.WebViewX5Module;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Uses only WebViewX5Module, so the builder takes just the parent component and the view.
 */
@f.r.a.d.c.b
@Component(modules = WebViewX5Module.class, dependencies = f.r.a.d.a.a.class)
public interface WebViewX5Component {

    void inject(WebViewX5Fragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(f.r.a.d.a.a appComponent);

        @BindsInstance
        Builder view(SilentContract.View2 view);

        WebViewX5Component build();
    }
}
