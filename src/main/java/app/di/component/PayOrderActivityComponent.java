package app.di.component;

import app.di.PayOrderModule;
import app.contract.PayContract2;

import com.lorberex.beautifultv.mvp.ui.activity.PayOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(dependencies = f.r.a.d.a.a.class, modules = PayOrderModule.class)
public interface PayOrderActivityComponent {

    void inject(PayOrderActivity activity);

    @Component.Builder
    interface Builder {

        Builder setAppComponent(f.r.a.d.a.a appComponent);

        /**
         * The view is bound directly as an instance. Both this value and the parent component must
         * be set before build.
         */
        @BindsInstance
        Builder setModule(PayContract2.View2 module);

        PayOrderActivityComponent build();

    }
}
