/*
 * Dagger component that injects MainActivity, drawing shared bindings from AppComponent and screen
 * bindings from MainModule.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;

import app.di.MainModule;
import app.contract.MainContract;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(MainContract.View2 view);

        /**
         * Required because AppComponent is a declared dependency; build throws
         * IllegalStateException if it was not supplied.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        MainComponent build();
    }
}
