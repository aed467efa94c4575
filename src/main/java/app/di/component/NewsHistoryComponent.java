/*
 * Dagger component for NewsHistoryActivity, built from NewsHistoryModule with AppComponent as its
 * dependency and marked with the activity scope.
 */
package app.di.component;

import app.contract.VideoHistoryContract;
import app.di.NewsHistoryModule;

import com.lorberex.beautifultv.mvp.ui.activity.NewsHistoryActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
        modules = NewsHistoryModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface NewsHistoryComponent {
    void inject(NewsHistoryActivity activity);

    @dagger.Component.Builder
    interface Builder {
        /**
         * The VideoHistoryContract view is bound as an instance, and the generated builder
         * requires both it and appComponent before build().
         */
        @dagger.BindsInstance
        Builder view(VideoHistoryContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        NewsHistoryComponent build();
    }
}
