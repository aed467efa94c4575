/*
 * Declares the activity-scoped Dagger component that injects BroadcastHomeActivity, using
 * BroadcastHomeModule together with the bindings exposed by the shared AppComponent. The caller
 * supplies the screen's view through the builder.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.BroadcastHomeActivity;
import app.di.BroadcastHomeModule;
import app.contract.BroadcastDetailContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Description:  电台 -《 列表》
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = BroadcastHomeModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BroadcastHomeComponent {
    void inject(BroadcastHomeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view directly into the graph as an instance, so build fails unless this
         * has been set.
         */
        @BindsInstance
        Builder view(BroadcastDetailContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        BroadcastHomeComponent build();
    }
}
