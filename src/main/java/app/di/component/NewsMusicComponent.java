/*
 * Declares the activity-scoped component that injects NewsMusicActivity, using NewsMusicModule, a
 * TangramEngineProvider module and the shared AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.NewsMusicActivity;
import app.di.NewsMusicModule;
import app.di.TangramEngineProvider;
import app.contract.AudioDetailContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Description: 新闻语音
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = {NewsMusicModule.class, TangramEngineProvider.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface NewsMusicComponent {
    void inject(NewsMusicActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The AudioDetailContract view is bound as an instance, while setCommonModule supplies the
         * TangramEngineProvider module that the component uses alongside NewsMusicModule.
         */
        @BindsInstance
        Builder setNewsMusicModule(AudioDetailContract.View2 view);

        Builder setCommonModule(TangramEngineProvider module);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        NewsMusicComponent build();
    }
}
