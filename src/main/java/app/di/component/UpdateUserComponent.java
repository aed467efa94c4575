/*
 * Declares the activity-scoped component that injects UpdateUserActivity from UpdateUserModule and
 * the shared AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.UpdateUserActivity;
import app.di.UpdateUserModule;
import app.contract.UserInfoContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Description:  修改 用户资料
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = UpdateUserModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface UpdateUserComponent {
    void inject(UpdateUserActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the UserInfoContract view as an instance. The AppComponent setter here is named
         * setComponent, so callers must use that name.
         */
        @BindsInstance
        Builder setView(UserInfoContract.View2 view);

        Builder setComponent(com.jess.arms.di.component.AppComponent appComponent);

        UpdateUserComponent build();
    }
}
