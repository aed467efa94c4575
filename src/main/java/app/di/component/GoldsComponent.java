package app.di.component;

import app.contract.IntegralContract;
import app.di.GoldsModule;

import com.lorberex.beautifultv.mvp.ui.activity.GoldsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger builds the implementation from this interface. Both the outer component and the view must
 * be supplied before build.
 */
@f.r.a.d.c.a
@Component(dependencies = f.r.a.d.a.a.class,modules = GoldsModule.class)
public interface GoldsComponent {
    void inject(GoldsActivity activity);

    @Component.Builder
    interface GoldsComponentBuilder {
        GoldsComponentBuilder setAppComponent(f.r.a.d.a.a appComponent);

        @BindsInstance
        GoldsComponentBuilder setModule(IntegralContract.View2 view);

        GoldsComponent build();
    }
}
