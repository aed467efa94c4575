/*
 * Dagger component injecting PushFragment with fragment-scoped bindings from PushModule and
 * dependencies exposed by AppComponent.
 */
package app.di.component;

import app.contract.PushMessageContract;
import app.di.PushModule;
import com.lorberex.beautifultv.mvp.ui.fragment.PushFragment;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = PushModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PushComponent {
    void inject(PushFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance into the graph so PushModule providers can request it.
         */
        @BindsInstance
        Builder setPushModule(PushMessageContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        PushComponent build();
    }
}
