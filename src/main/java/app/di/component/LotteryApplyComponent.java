/*
 * Creates the activity-scoped object graph for LotteryApplyActivity, combining LotteryApplyModule
 * bindings with the objects AppComponent exposes.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.LotteryApplyActivity;

import app.contract.LotteryApplyContract;
import app.di.LotteryApplyModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects one LotteryApplyActivity. The view is bound directly; both builder methods must be
 * called before build() succeeds.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = LotteryApplyModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface LotteryApplyComponent {

    /**
     * Activity-scoped bindings are cached per built component, so two activities injected from one
     * component would share them.
     */
    void inject(LotteryApplyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LotteryApplyContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        LotteryApplyComponent build();
    }
}
