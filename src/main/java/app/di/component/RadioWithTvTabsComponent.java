/*
 * Creates the activity-scoped graph for RadioWithTvTabsActivity from RadioWithTvTabsModule plus
 * the objects AppComponent exposes.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.RadioWithTvTabsActivity;

import app.contract.RadioWithTvTabsContract;
import app.di.RadioWithTvTabsModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects one RadioWithTvTabsActivity. The view is bound directly, and the app component is a
 * required dependency; set both before build().
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = RadioWithTvTabsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RadioWithTvTabsComponent {

    /**
     * Only objects reachable through RadioWithTvTabsModule, the bound view or AppComponent's
     * provision methods can be injected.
     */
    void inject(RadioWithTvTabsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(RadioWithTvTabsContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        RadioWithTvTabsComponent build();
    }
}
