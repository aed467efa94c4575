/*
 * Creates the activity-scoped graph that LotteryHistoryActivity is injected from, joining
 * LotteryHistoryModule bindings with the objects AppComponent exposes; the bound view is the
 * lottery-detail contract's View2.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.LotteryHistoryActivity;

import app.di.LotteryHistoryModule;
import app.contract.LotteryDetailContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Both the view and the app component must reach the builder, or build() throws
 * IllegalStateException.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = LotteryHistoryModule.class)
public interface LotteryHistoryComponent {
    void inject(LotteryHistoryActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the view injectable into LotteryHistoryModule bindings. A null view is rejected.
         */
        @BindsInstance
        Builder view(LotteryDetailContract.View2 view);

        /**
         * AppComponent is a component dependency, so only the objects it exposes through provision
         * methods are visible to LotteryHistoryModule bindings.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        LotteryHistoryComponent build();
    }
}
