package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.VodPackContentActivity;

import app.contract.DramaSeriesContract;
import app.di.VodPackContentModule;
import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(dependencies = f.r.a.d.a.a.class, modules = VodPackContentModule.class)
public interface VodPackContentActivityComponent {
    void injectVodPackContentActivity(VodPackContentActivity vodPackContentActivity);

    @Component.Builder
    interface Builder {
        /**
         * Required: build fails if this is never set, and it is the only source of the
         * DramaSeriesContract view in this graph.
         */
        @BindsInstance
        Builder setView(DramaSeriesContract.View view);

        Builder setAppComponent(f.r.a.d.a.a appComponent);

        VodPackContentActivityComponent build();
    }
}
