/*
 * Declares the fragment-scoped component that injects TvFragment, combining TvModule, a
 * caller-supplied TangramEngineProvider module and the AppComponent bindings.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.TvFragment;
import app.di.TangramEngineProvider;
import app.di.TvModule;
import app.contract.ChannelContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Description: 电视列表 主界面
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = {TvModule.class, TangramEngineProvider.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TvComponent {
    void inject(TvFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the ChannelContract view as an instance; setCommonModule passes in the Tangram
         * module instance, and build needs all three setters called.
         */
        @BindsInstance
        Builder setTvModule(ChannelContract.View2 view);

        Builder setCommonModule(TangramEngineProvider module);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        TvComponent build();
    }

}
