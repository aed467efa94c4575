/*
 * Declares a Dagger component, marked with the activity scope, that injects
 * SubscribeCategoryFragment from SubscribeCategoryModule and the shared AppComponent. build()
 * needs both the view and the AppComponent to have been set.
 */
package app.di.component;

import app.di.SubscribeCategoryModule;
import app.contract.SubscribeListContract;

import com.lorberex.beautifultv.mvp.ui.fragment.SubscribeCategoryFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class,modules = {SubscribeCategoryModule.class})
public interface SubscribeCategoryComponent {
    // Fills the fragment's injected members using SubscribeCategoryModule and the com.jess.arms.di.component.AppComponent dependency.
    void inject(SubscribeCategoryFragment subscribeCategoryFragment);
    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance: every request for SubscribeListContract.View2 in this graph gets
         * this object.
         */
        @BindsInstance
        Builder setView(SubscribeListContract.View2 view);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        SubscribeCategoryComponent build();
    }
}
