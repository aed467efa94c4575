/*
 * Dagger component contract for VodPackContentActivity at ActivityScope. It takes shared objects
 * from the AppComponent and bindings from VodPackContentModule, and Dagger generates the
 * implementation.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.VodPackContentActivity;

import app.contract.DramaSeriesContract;
import app.di.VodPackContentModule;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = VodPackContentModule.class)
public interface VodPackContentActivityComponent {
    void injectVodPackContentActivity(VodPackContentActivity vodPackContentActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as DramaSeriesContract.View2, the type VodPackContentModule bindings
         * can request; build fails if it or the AppComponent is missing.
         */
        @BindsInstance
        Builder setView(DramaSeriesContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        VodPackContentActivityComponent build();
    }
}
