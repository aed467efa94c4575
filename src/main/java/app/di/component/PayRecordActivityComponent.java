package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.PayRecordActivity;

import app.contract.PayRecordContract;
import app.di.PayRecordModule;
import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(dependencies = f.r.a.d.a.a.class, modules = PayRecordModule.class)
public interface PayRecordActivityComponent {
    void injectPayRecordActivity(PayRecordActivity payRecordActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets PayRecordModule depend on it without providing it
         * itself.
         */
        @BindsInstance
        Builder setView(PayRecordContract.View view);

        Builder setAppComponent(f.r.a.d.a.a appComponent);

        PayRecordActivityComponent build();
    }
}
