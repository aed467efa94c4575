package app.di.component;

import app.contract.BroadcastListContract;
import app.di.BroadcastModule;
import app.di.TangramEngineProvider;

import com.lorberex.beautifultv.mvp.ui.fragment.BroadcastFragment;

/**
 * Marked f.r.a.d.c.b, whereas the other components here carry f.r.a.d.c.a. Keep this in mind when
 * copying the file.
 */
@f.r.a.d.c.b
@g.d_2(
        modules = {BroadcastModule.class, TangramEngineProvider.class},
        dependencies = f.r.a.d.a.a.class
)
public interface BroadcastComponent {
    void inject(BroadcastFragment fragment);

    @g.d_2.a
    interface Builder {
        @g.b
        Builder view(BroadcastListContract.View view);

        Builder appComponent(f.r.a.d.a.a appComponent);

        Builder module(TangramEngineProvider module);

        BroadcastComponent build();
    }
}
