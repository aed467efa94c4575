package app.di.component;

import app.contract.VideoHistoryContract;
import app.di.NewsHistoryModule;

import com.lorberex.beautifultv.mvp.ui.activity.NewsHistoryActivity;

@f.r.a.d.c.a
@g.d_2(
        modules = NewsHistoryModule.class,
        dependencies = f.r.a.d.a.a.class
)
public interface NewsHistoryComponent {
    void inject(NewsHistoryActivity activity);

    /**
     * Only a view and the app component are set. NewsHistoryModule has no builder method.
     */
    @g.d_2.a
    interface Builder {
        @g.b
        Builder view(VideoHistoryContract.View view);

        Builder appComponent(f.r.a.d.a.a appComponent);

        NewsHistoryComponent build();
    }
}
