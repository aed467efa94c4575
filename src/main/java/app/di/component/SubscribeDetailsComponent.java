package app.di.component;

import app.contract.SubscribeArticleContract;
import app.di.SubscribeDetailsModule;
import app.di.TangramEngineProvider;

import com.lorberex.beautifultv.mvp.ui.activity.SubscribeDetailsActivity;

/**
 * Both SubscribeDetailsModule and TangramEngineProvider are listed. Only TangramEngineProvider has
 * a builder method, so the caller supplies that module instance.
 */
@f.r.a.d.c.a
@g.d_2(
        modules = {SubscribeDetailsModule.class, TangramEngineProvider.class},
        dependencies = f.r.a.d.a.a.class
)
public interface SubscribeDetailsComponent {
    void inject(SubscribeDetailsActivity activity);

    @g.d_2.a
    interface Builder {
        @g.b
        Builder view(SubscribeArticleContract.View view);

        Builder appComponent(f.r.a.d.a.a appComponent);

        Builder module(TangramEngineProvider module);

        SubscribeDetailsComponent build();
    }
}
