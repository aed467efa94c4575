/*
 * Declares a Dagger component, scoped to one activity, that takes the upload view and the shared
 * AppComponent and injects AtlasUploadActivity with the objects AtlasUploadModule builds.
 */
package app.di.component;

import app.di.AtlasUploadModule;
import app.contract.UploadContract;

import com.lorberex.beautifultv.mvp.ui.activity.AtlasUploadActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 图集上传组件
 *
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = AtlasUploadModule.class)
public interface AtlasUploadComponent {
    void inject(AtlasUploadActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets module methods and injected constructors request
         * UploadContract.View2 directly.
         */
        @BindsInstance
        Builder setModule(UploadContract.View2 view);    //设置用到的View

        Builder setComponent(com.jess.arms.di.component.AppComponent appComponent);

        AtlasUploadComponent build();
    }
}
