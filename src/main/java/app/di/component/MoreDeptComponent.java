/*
 * Declares an activity-scoped Dagger component that injects MoreDeptActivity, using AppComponent
 * as a dependency and DeptPopupModule for bindings. Its builder binds the DeptPopupContract.View2
 * instance directly, and build requires both setters to have been called.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.MoreDeptActivity;

import app.contract.DeptPopupContract;
import app.di.DeptPopupModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = DeptPopupModule.class)
public interface MoreDeptComponent {

    void inject(MoreDeptActivity activity);

    @dagger.Component.Builder
    interface Builder {
        @dagger.BindsInstance
        Builder view(DeptPopupContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        MoreDeptComponent build();
    }
}
