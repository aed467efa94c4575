package app.di.component;

import app.contract.TangramContract;
import app.di.TangramModule;

import com.lorberex.beautifultv.mvp.ui.fragment.TangramFragment;

@f.r.a.d.c.a
@g.d_2(
        modules = TangramModule.class,
        dependencies = f.r.a.d.a.a.class
)
public interface TangramComponent {
    void inject(TangramFragment fragment);

    /**
     * Only a view and the app component are set. TangramModule has no builder method.
     */
    @g.d_2.a
    interface Builder {
        @g.b
        Builder view(TangramContract.View view);

        Builder appComponent(f.r.a.d.a.a appComponent);

        TangramComponent build();
    }
}
