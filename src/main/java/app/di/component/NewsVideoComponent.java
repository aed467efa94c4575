/*
 * Builds NewsVideoActivity's activity-scoped graph from NewsVideoModule, TangramEngineProvider and
 * AppComponent, with the broadcast-detail view bound as an instance. Callers set the view,
 * AppComponent and, when needed, a TangramEngineProvider, call build(), then inject the activity.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.NewsVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.di.NewsVideoModule;
import app.di.TangramEngineProvider;
import app.contract.BroadcastDetailContract2;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {NewsVideoModule.class, TangramEngineProvider.class}, dependencies = AppComponent.class)
public interface NewsVideoComponent {
    void inject(NewsVideoActivity activity);
    
    @Component.Builder
    interface NewsVideoComponentBuilder {
        NewsVideoComponent build();

        @BindsInstance
        NewsVideoComponentBuilder view(BroadcastDetailContract2.View2 view);

        /**
         * Skipping this works only if Dagger can construct TangramEngineProvider through a visible
         * no-argument constructor; otherwise build() throws.
         */
        NewsVideoComponentBuilder tangramEngineProvider(TangramEngineProvider engineProvider);

        NewsVideoComponentBuilder appComponent(AppComponent appComponent);
    }
}
