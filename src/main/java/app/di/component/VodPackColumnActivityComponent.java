/*
 * Declares the activity-scoped component that injects VodPackColumnActivity, combining
 * VodPackColumnModule, TangramEngineProvider and the app component it depends on.
 */
package app.di.component;

import app.di.TangramEngineProvider;
import app.di.VodPackColumnModule;
import app.contract.VodPackColumnContract;

import com.lorberex.beautifultv.mvp.ui.activity.VodPackColumnActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = {VodPackColumnModule.class, TangramEngineProvider.class})
public interface VodPackColumnActivityComponent {

    void inject(VodPackColumnActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Lets the caller pass its own TangramEngineProvider instance, whose provide methods then
         * supply that module's bindings.
         */
        Builder activityModule(TangramEngineProvider activityModule);

        /**
         * Binds the view as an instance so module bindings can depend on it.
         */
        @BindsInstance
        Builder activity(VodPackColumnContract.View2 module);

        VodPackColumnActivityComponent build();

    }
}
