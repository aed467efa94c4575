package app.di.component;

import app.contract.MessageNoticeContract2;
import app.di.NoticeCenterModule;

import com.lorberex.beautifultv.mvp.ui.activity.NoticeCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger builds the implementation from this interface. Both the outer component and the view must
 * be supplied before build(), or build throws.
 */
@f.r.a.d.c.a
@Component(dependencies = f.r.a.d.a.a.class, modules = NoticeCenterModule.class)
public interface NoticeCenterComponent {
    void inject(NoticeCenterActivity activity);

    @Component.Builder
    interface NoticeCenterComponentBuilder {
        NoticeCenterComponentBuilder setAppComponent(f.r.a.d.a.a appComponent);

        @BindsInstance
        NoticeCenterComponentBuilder setModule(MessageNoticeContract2.View2 view);

        NoticeCenterComponent build();
    }
}
