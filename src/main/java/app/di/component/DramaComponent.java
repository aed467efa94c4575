/*
 * Declares the activity-scoped component for DramaActivity, combining DramaModule, a
 * TangramEngineProvider module and the bindings of the shared AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.DramaActivity;
import app.di.DramaModule;
import app.di.TangramEngineProvider;
import app.contract.VodDetailContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Description: 电视剧 -> 详情
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = {DramaModule.class, TangramEngineProvider.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DramaComponent {
    void inject(DramaActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder setActivity(VodDetailContract.View2 view);

        /**
         * The caller passes the TangramEngineProvider module instance here, alongside the
         * VodDetailContract view bound by setActivity.
         */
        Builder setCommonModule(TangramEngineProvider module);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        DramaComponent build();
    }
}
