/*
 * Dagger component that injects MessageFragment under fragment scope, so scoped MessageModule
 * bindings yield one instance per built component.
 */
package app.di.component;

import app.contract.PrivateMessageContract;
import app.di.MessageModule;

import com.lorberex.beautifultv.mvp.ui.fragment.MessageFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        modules = {MessageModule.class},
        dependencies = {com.jess.arms.di.component.AppComponent.class}
)
@com.jess.arms.di.scope.FragmentScope
public interface MessageComponent {

    void inject(MessageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Setters here are named setView and setAppComponent, unlike most sibling builders; both
         * must be called before build.
         */
        @BindsInstance
        Builder setView(PrivateMessageContract.View2 view);
        MessageComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        MessageComponent build();
    }
}
