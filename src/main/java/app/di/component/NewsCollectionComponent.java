/*
 * Declares a Dagger component with the activity scope that injects NewsCollectionActivity using
 * NewsCollectionModule and the shared AppComponent. build() requires both the view and the
 * AppComponent to have been set.
 */
package app.di.component;

import app.di.NewsCollectionModule;
import app.contract.CollectionContract;

import com.lorberex.beautifultv.mvp.ui.activity.NewsCollectionActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class,modules = {NewsCollectionModule.class})
public interface NewsCollectionComponent {
    // Fills the activity's injected members using NewsCollectionModule and the com.jess.arms.di.component.AppComponent
    // dependency.
    void inject(NewsCollectionActivity newsCollectionActivity);
    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance: anything in this graph asking for CollectionContract.View2 gets
         * exactly this object.
         */
        @BindsInstance
        Builder setModule(CollectionContract.View2 view);
        Builder setComponent(com.jess.arms.di.component.AppComponent appComponent);
        NewsCollectionComponent build();
    }
}
