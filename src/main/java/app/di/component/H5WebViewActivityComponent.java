/*
 * Declares the activity-scoped component that injects H5WebViewActivity, drawing on
 * H5WebViewModule and the app component it depends on.
 */
package app.di.component;

import app.di.H5WebViewModule;
import app.contract.UserMessageContract;

import com.lorberex.beautifultv.mvp.ui.activity.H5WebViewActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = H5WebViewModule.class)
public interface H5WebViewActivityComponent {

    void inject(H5WebViewActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Binds the given view as an instance, so bindings in the module can depend on it.
         */
        @BindsInstance
        Builder view(UserMessageContract.View2 module);

        H5WebViewActivityComponent build();

    }
}
