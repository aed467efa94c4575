/*
 * Declares a fragment-scoped Dagger component that injects a ProductFragment. It draws on
 * ProductModule, TangramEngineProvider and the parent AppComponent, and the AdContract.View2 comes
 * in through the builder.
 */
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
@com.jess.arms.di.scope.FragmentScope
@Component(modules = {ProductModule.class, TangramEngineProvider.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DaggerProductComponent {

    void inject(ProductFragment fragment);

    @Component.Builder
    interface Builder {
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Passes the TangramEngineProvider instance that is used as that module.
         */
        Builder setModule(TangramEngineProvider module);

        DaggerProductComponent build();

        @BindsInstance
        Builder setView(AdContract.View2 view);
    }
}
