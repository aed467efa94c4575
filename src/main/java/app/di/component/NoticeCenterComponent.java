/*
 * Dagger component that injects NoticeCenterActivity, combining AppComponent's exposed bindings
 * with NoticeCenterModule under activity scope.
 */
package app.di.component;

import app.contract.NoticeCenterContract;
import app.di.NoticeCenterModule;

import com.lorberex.beautifultv.mvp.ui.activity.NoticeCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = NoticeCenterModule.class)
public interface NoticeCenterComponent {
    void inject(NoticeCenterActivity activity);

    @Component.Builder
    interface NoticeCenterComponentBuilder {
        NoticeCenterComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Places the view instance in the graph directly, so NoticeCenterModule needs no
         * constructor argument for it; passing null fails because the binding is not marked
         * nullable.
         */
        @BindsInstance
        NoticeCenterComponentBuilder view(NoticeCenterContract.View2 view);

        NoticeCenterComponent build();
    }
}
