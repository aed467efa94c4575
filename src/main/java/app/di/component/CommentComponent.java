/*
 * Builds CommentFragment's fragment-scoped graph from CommentModule and TangramEngineProvider,
 * plus the objects AppComponent exposes. Callers hand the view and AppComponent to the builder,
 * call build(), then inject the fragment.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.CommentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import app.di.CommentModule;
import app.di.TangramEngineProvider;
import app.contract.CommentContract;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = {CommentModule.class, TangramEngineProvider.class}, dependencies = AppComponent.class)
public interface CommentComponent {
    void inject(CommentFragment fragment);
    
    @Component.Builder
    interface CommentComponentBuilder {
        CommentComponent build();

        @BindsInstance
        CommentComponentBuilder setPresenterModule(CommentContract.View2 view);

        /**
         * Skipping this works only when Dagger can create TangramEngineProvider itself through a
         * visible no-argument constructor; otherwise build() throws.
         */
        CommentComponentBuilder setActivityModule(TangramEngineProvider tangramEngineProvider);

        CommentComponentBuilder setComponent(AppComponent appComponent);
    }
}
