/*
 * Declares the activity-scoped Dagger component that injects ChangePasswordActivity, drawing on
 * ChangePasswordModule and the shared AppComponent. Its view is a UserSettingContract view bound
 * through the builder.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.ChangePasswordActivity;
import app.di.ChangePasswordModule;
import app.contract.UserSettingContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Description: 修改 密码
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ChangePasswordModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Must be set before build, because the view is bound as an existing instance rather than
         * created by the graph.
         */
        @BindsInstance
        Builder view(UserSettingContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ChangePasswordComponent build();
    }
}
