/*
 * Dagger component that injects TangramFragment from TangramModule, with AppComponent as its
 * dependency and an activity-scope annotation.
 */
package app.di.component;

import app.contract.TangramContract;
import app.di.TangramModule;

import com.lorberex.beautifultv.mvp.ui.fragment.TangramFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
        modules = TangramModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface TangramComponent {
    void inject(TangramFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        /**
         * Binds the TangramContract view instance; build() needs both it and appComponent.
         */
        @dagger.BindsInstance
        Builder view(TangramContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        TangramComponent build();
    }
}
