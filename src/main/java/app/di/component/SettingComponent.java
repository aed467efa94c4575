/*
 * Declares an activity-scoped Dagger component that injects SettingActivity from AppComponent and
 * SettingModule. Its builder's setModule binds a SettingContract.View2 instance, and build
 * requires both setModule and setAppComponent to have been called.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.SettingActivity;

import app.contract.SettingContract;
import app.di.SettingModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {

    void inject(SettingActivity activity);


    @dagger.Component.Builder
    interface Builder {
        @dagger.BindsInstance
        Builder setModule(SettingContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        SettingComponent build();
    }
}
