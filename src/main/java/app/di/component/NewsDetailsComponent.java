package app.di.component;

import app.contract.VideoDetailContract;
import app.di.NewsDetailsModule;
import app.di.TangramEngineProvider;

import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;

/**
 * Both NewsDetailsModule and TangramEngineProvider are listed. Only TangramEngineProvider has a
 * builder method, so the caller supplies that module instance.
 */
@f.r.a.d.c.a
@g.d_2(
        modules = {NewsDetailsModule.class, TangramEngineProvider.class},
        dependencies = f.r.a.d.a.a.class
)
public interface NewsDetailsComponent {
    void inject(NewsDetailsActivity activity);

    @g.d_2.a
    interface Builder {
        @g.b
        Builder view(VideoDetailContract.View view);

        Builder appComponent(f.r.a.d.a.a appComponent);

        Builder module(TangramEngineProvider module);

        NewsDetailsComponent build();
    }
}
