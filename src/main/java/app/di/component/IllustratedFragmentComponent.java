/*
 * Dagger component contract for IllustratedFragment at FragmentScope. It draws shared objects from
 * the AppComponent and bindings from IllustratedModule and TangramEngineProvider, and Dagger
 * generates the implementation.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.IllustratedFragment;

import app.contract.UploadArticleContract;
import app.di.IllustratedModule;
import app.di.TangramEngineProvider;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = {IllustratedModule.class, TangramEngineProvider.class})
public interface IllustratedFragmentComponent {
    void injectIllustratedFragment(IllustratedFragment illustratedFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(UploadArticleContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Supplies the TangramEngineProvider module instance itself, whereas setView binds a value
         * for injection.
         */
        Builder setModule(TangramEngineProvider module);

        IllustratedFragmentComponent build();
    }
}
