/*
 * Declares the Dagger component that injects AttachmentUploadActivity, using
 * AttachmentUploadModule for its bindings and the app-wide AppComponent as a dependency.
 */
package app.di.component;

import app.contract.MultiUploadContract;
import app.di.AttachmentUploadModule;

import com.lorberex.beautifultv.mvp.ui.activity.AttachmentUploadActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
        modules = AttachmentUploadModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface AttachmentUploadComponent {
    void inject(AttachmentUploadActivity activity);

    @dagger.Component.Builder
    interface AttachmentUploadComponentBuilder {
        /**
         * The MultiUploadContract view is bound into the graph as an instance, and the generated
         * builder rejects build() if this setter or appComponent was never called.
         */
        @dagger.BindsInstance
        AttachmentUploadComponentBuilder view(MultiUploadContract.View2 view);

        AttachmentUploadComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        AttachmentUploadComponent build();
    }
}
