/*
 * Builds VideoUploadActivity's activity-scoped graph from VideoUploadModule and AppComponent,
 * binding the upload view as an instance.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.VideoUploadActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.di.VideoUploadModule;
import app.contract.VideoUploadContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoUploadModule.class, dependencies = AppComponent.class)
public interface VideoUploadComponent {
    void inject(VideoUploadActivity activity);
    
    @Component.Builder
    interface VideoUploadComponentBuilder {
        VideoUploadComponent build();

        @BindsInstance
        VideoUploadComponentBuilder setModule(VideoUploadContract.View2 view);

        VideoUploadComponentBuilder setComponent(AppComponent appComponent);
    }
}
