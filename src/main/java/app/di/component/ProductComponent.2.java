package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.ProductFragment;

import app.contract.AdContract;
import app.di.ProductModule;
import app.di.TangramEngineProvider;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Same shape as the live detail component, but it binds AdContract.View2 as the view instance.
 */
@f.r.a.d.c.b
@Component(modules = {ProductModule.class, TangramEngineProvider.class}, dependencies = f.r.a.d.a.a.class)
public interface ProductComponent {

    void inject(ProductFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(f.r.a.d.a.a appComponent);

        Builder module(TangramEngineProvider module);

        ProductComponent build();

        @BindsInstance
        Builder view(AdContract.View2 view);
    }
}
