package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.VodPackContentListFragment;

import app.contract.VodVideoListContract;
import app.di.VodPackContentListModule;
import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.b
@Component(dependencies = f.r.a.d.a.a.class, modules = VodPackContentListModule.class)
public interface VodPackContentListFragmentComponent {
    void injectVodPackContentListFragment(VodPackContentListFragment vodPackContentListFragment);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance, so VodPackContentListModule can use the VodVideoListContract view.
         * build fails if it is unset.
         */
        @BindsInstance
        Builder setView(VodVideoListContract.View view);

        Builder setAppComponent(f.r.a.d.a.a appComponent);

        VodPackContentListFragmentComponent build();
    }
}
