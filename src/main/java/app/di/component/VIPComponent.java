/*
 * Builds VIPActivity's activity-scoped graph from VipModule, TangramEngineProvider and
 * AppComponent, with the pay view bound as an instance. Set view and appComponent, supply a
 * TangramEngineProvider if Dagger cannot construct one, call build(), then inject the activity.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.VIPActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.di.TangramEngineProvider;
import app.di.VipModule;
import app.contract.PayContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {VipModule.class, TangramEngineProvider.class}, dependencies = AppComponent.class)
public interface VIPComponent {
    void inject(VIPActivity activity);
    
    @Component.Builder
    interface VIPComponentBuilder {
        VIPComponent build();

        @BindsInstance
        VIPComponentBuilder view(PayContract.View2 view);

        VIPComponentBuilder tangramEngineProvider(TangramEngineProvider engineProvider);

        VIPComponentBuilder appComponent(AppComponent appComponent);
    }
}
