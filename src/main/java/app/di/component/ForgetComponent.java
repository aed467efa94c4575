/*
 * Builds ForgetActivity's activity-scoped graph from ForgetModule and AppComponent, binding the
 * phone-verify view as an instance.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.ForgetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.di.ForgetModule;
import app.contract.PhoneVerifyContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ForgetModule.class,dependencies = AppComponent.class)
public interface ForgetComponent {
    void inject(ForgetActivity activity);
    
    @Component.Builder
    interface ForgetComponentBuilder {

        @BindsInstance
        ForgetComponentBuilder view(PhoneVerifyContract.View2 view);

        ForgetComponent build();

        ForgetComponentBuilder appComponent(AppComponent appComponent);
    }
}
