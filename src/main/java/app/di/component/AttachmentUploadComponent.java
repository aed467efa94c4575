package app.di.component;

import app.contract.MultiUploadContract;
import app.di.AttachmentUploadModule;

import com.lorberex.beautifultv.mvp.ui.activity.AttachmentUploadActivity;

@f.r.a.d.c.a
@g.d_2(
        modules = AttachmentUploadModule.class,
        dependencies = f.r.a.d.a.a.class
)
public interface AttachmentUploadComponent {
    void inject(AttachmentUploadActivity activity);

    /**
     * The builder is named AttachmentUploadComponentBuilder rather than Builder. Callers must use
     * this name.
     */
    @g.d_2.a
    interface AttachmentUploadComponentBuilder {
        @g.b
        AttachmentUploadComponentBuilder view(MultiUploadContract.View view);

        AttachmentUploadComponentBuilder appComponent(f.r.a.d.a.a appComponent);

        AttachmentUploadComponent build();
    }
}
