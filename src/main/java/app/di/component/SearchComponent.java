package app.di.component;

import app.contract.SearchContract;
import app.di.SearchModule;
import app.di.TangramEngineProvider;

import com.lorberex.beautifultv.mvp.ui.activity.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * TangramEngineProvider is both a module and a builder argument, so the caller can pass the
 * instance. The view is bound directly.
 */
@Component(modules = {SearchModule.class, TangramEngineProvider.class}, dependencies = f.r.a.d.a.a.class)
@f.r.a.d.c.a
public interface SearchComponent {
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(SearchContract.View2 view);

        Builder appComponent(f.r.a.d.a.a appComponent);

        Builder tangramEngineProvider(TangramEngineProvider tangramEngineProvider);

        SearchComponent build();
    }
}
