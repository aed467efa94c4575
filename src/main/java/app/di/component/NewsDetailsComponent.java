/*
 * Dagger component for NewsDetailsActivity that combines NewsDetailsModule and
 * TangramEngineProvider, takes AppComponent as a dependency and is marked with the activity scope.
 */
package app.di.component;

import app.contract.VideoDetailContract;
import app.di.NewsDetailsModule;
import app.di.TangramEngineProvider;

import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
        modules = {NewsDetailsModule.class, TangramEngineProvider.class},
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface NewsDetailsComponent {
    void inject(NewsDetailsActivity activity);

    @dagger.Component.Builder
    interface Builder {
        /**
         * Binds the VideoDetailContract.View2 instance itself into the graph, so scoped objects
         * built here can depend on the view.
         */
        @dagger.BindsInstance
        Builder view(VideoDetailContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(TangramEngineProvider module);

        NewsDetailsComponent build();
    }
}
