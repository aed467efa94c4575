package app.di.component;

import app.di.NewsCollectionModule;
import app.contract.CollectionContract;

import com.lorberex.beautifultv.mvp.ui.activity.NewsCollectionActivity;

import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(dependencies = f.r.a.d.a.a.class,modules = {NewsCollectionModule.class})
public interface NewsCollectionComponent {
    // Fills the activity's injected members using NewsCollectionModule and the f.r.a.d.a.a
    // dependency.
    void inject(NewsCollectionActivity newsCollectionActivity);
    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as is, so module methods can take it as a parameter. build() fails
         * if this or setComponent was skipped.
         */
        @BindsInstance
        Builder setView(CollectionContract.View view);
        Builder setComponent(f.r.a.d.a.a appComponent);
        NewsCollectionComponent build();
    }
}
