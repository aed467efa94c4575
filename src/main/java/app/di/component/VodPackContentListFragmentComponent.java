/*
 * Dagger component contract for VodPackContentListFragment at FragmentScope. It combines
 * AppComponent objects with VodPackContentListModule bindings, and scoped bindings last as long as
 * one component.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.VodPackContentListFragment;

import app.contract.VodVideoListContract;
import app.di.VodPackContentListModule;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = VodPackContentListModule.class)
public interface VodPackContentListFragmentComponent {
    void injectVodPackContentListFragment(VodPackContentListFragment vodPackContentListFragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as VodVideoListContract.View2, the type the module's bindings can
         * request; build fails unless both view and appComponent were supplied.
         */
        @BindsInstance
        Builder view(VodVideoListContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        VodPackContentListFragmentComponent build();
    }
}
