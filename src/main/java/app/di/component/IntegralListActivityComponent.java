package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.IntegralListActivity;

import app.contract.IntegralListContract;
import app.di.IntegralModule;
import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(dependencies = f.r.a.d.a.a.class, modules = IntegralModule.class)
public interface IntegralListActivityComponent {
    void injectIntegralListActivity(IntegralListActivity integralListActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view must be set before build. It is how IntegralModule's bindings reach the
         * IntegralListContract view.
         */
        @BindsInstance
        Builder setView(IntegralListContract.View view);

        Builder setAppComponent(f.r.a.d.a.a appComponent);

        IntegralListActivityComponent build();
    }
}
