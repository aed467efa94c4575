/*
 * Dagger component injecting RadioWithTVFragment, drawing bindings from RadioWithTVModule, the
 * TangramEngineProvider module and AppComponent's exposed objects.
 */
package app.di.component;

import app.contract.RadioWithTVContract;
import app.di.RadioWithTVModule;
import app.di.TangramEngineProvider;
import com.lorberex.beautifultv.mvp.ui.fragment.RadioWithTVFragment;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {RadioWithTVModule.class,TangramEngineProvider.class},dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RadioWithTVComponent {
    void inject(RadioWithTVFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Lets either module's providers take the view as a parameter.
         */
        @BindsInstance
        Builder setRadioWithTVModule(RadioWithTVContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        /**
         * Hands Dagger a ready TangramEngineProvider instance whose provider methods it calls
         * instead of building its own.
         */
        Builder setCommonModule(TangramEngineProvider tangramEngineProvider);

        RadioWithTVComponent build();
    }
}
