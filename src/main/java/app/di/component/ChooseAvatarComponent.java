/*
 * Wires ChooseAvatarActivity's dependencies from ChooseAvatarModule and the objects AppComponent
 * exposes, with the avatar-list view supplied at build time. Callers set both appComponent and
 * view on the builder, call build(), then inject the activity.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.ChooseAvatarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.di.ChooseAvatarModule;
import app.contract.AvatarListContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChooseAvatarModule.class,dependencies = AppComponent.class)
public interface ChooseAvatarComponent {
    void inject(ChooseAvatarActivity activity);
    
    @Component.Builder
    interface ChooseAvatarComponentBuilder {
        ChooseAvatarComponent build();

        ChooseAvatarComponentBuilder appComponent(AppComponent appComponent);

        /**
         * Binding the view directly lets ChooseAvatarModule bindings take AvatarListContract.View2
         * as a parameter without holding it in a module field.
         */
        @BindsInstance
        ChooseAvatarComponentBuilder view(AvatarListContract.View2 view);
    }
}
