/*
 * Builds NewsVideoSummaryFragment's fragment-scoped graph from NewsVideoSummaryModule,
 * TangramEngineProvider and the objects AppComponent exposes, with the related-broadcast view
 * bound as an instance. After build(), inject fills the fragment's fields; scoped bindings are
 * shared only inside one component instance.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.NewsVideoSummaryFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import app.di.NewsVideoSummaryModule;
import app.di.TangramEngineProvider;
import app.contract.BroadcastRelateContract;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = {NewsVideoSummaryModule.class, TangramEngineProvider.class}, dependencies = AppComponent.class)
public interface NewsVideoSummaryComponent {
    void inject(NewsVideoSummaryFragment fragment);
    
    @Component.Builder
    interface NewsVideoSummaryComponentBuilder {
        NewsVideoSummaryComponent build();

        @BindsInstance
        NewsVideoSummaryComponentBuilder setView(BroadcastRelateContract.View2 view);

        NewsVideoSummaryComponentBuilder setTangramEngineProvider(TangramEngineProvider engineProvider);

        /**
         * This is required: build() throws IllegalStateException if this dependency was never set.
         */
        NewsVideoSummaryComponentBuilder setAppComponent(AppComponent appComponent);
    }
}
