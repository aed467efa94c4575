/*
 * Dagger component for SubscribeDetailsActivity, combining SubscribeDetailsModule and
 * TangramEngineProvider, with AppComponent as a dependency.
 */
package app.di.component;

import app.contract.SubscribeArticleContract;
import app.di.SubscribeDetailsModule;
import app.di.TangramEngineProvider;

import com.lorberex.beautifultv.mvp.ui.activity.SubscribeDetailsActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
        modules = {SubscribeDetailsModule.class, TangramEngineProvider.class},
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface SubscribeDetailsComponent {
    void inject(SubscribeDetailsActivity activity);

    @dagger.Component.Builder
    interface Builder {
        /**
         * Despite the name, this binds the SubscribeArticleContract.View2 instance itself, not a
         * module.
         */
        @dagger.BindsInstance
        Builder setPresenterModule(SubscribeArticleContract.View2 view);

        Builder setComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Supplies the TangramEngineProvider instance, while setComponent supplies the
         * AppComponent.
         */
        Builder setActivityModule(TangramEngineProvider module);

        SubscribeDetailsComponent build();
    }
}
