package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.RadioWithTvTabsActivity;

import app.contract.SettingContract2;
import app.di.RadioWithTvTabsModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects one RadioWithTvTabsActivity. The view is bound directly, and the app component is a
 * required dependency; set both before build().
 */
@f.r.a.d.c.a
@Component(modules = RadioWithTvTabsModule.class, dependencies = f.r.a.d.a.a.class)
public interface RadioWithTvTabsComponent2 {

    void inject(RadioWithTvTabsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(SettingContract2.View2 view);

        Builder setAppComponent(f.r.a.d.a.a appComponent);

        RadioWithTvTabsComponent2 build();
    }
}
