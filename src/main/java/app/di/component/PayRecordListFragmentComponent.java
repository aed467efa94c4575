package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.PayRecordListFragment;

import app.contract.PayRecordListContract;
import app.di.PayRecordListModule;
import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.b
@Component(dependencies = f.r.a.d.a.a.class, modules = PayRecordListModule.class)
public interface PayRecordListFragmentComponent {
    void injectPayRecordListFragment(PayRecordListFragment payRecordListFragment);

    @Component.Builder
    interface Builder {
        /**
         * Required before build. Without it, nothing in this graph can supply the
         * PayRecordListContract view.
         */
        @BindsInstance
        Builder setView(PayRecordListContract.View view);

        Builder setAppComponent(f.r.a.d.a.a appComponent);

        PayRecordListFragmentComponent build();
    }
}
