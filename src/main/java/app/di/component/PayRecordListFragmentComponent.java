/*
 * Dagger component contract for PayRecordListFragment at FragmentScope. Scoped bindings from
 * PayRecordListModule live as long as one component instance, alongside objects from the
 * AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.PayRecordListFragment;

import app.contract.PayRecordListContract;
import app.di.PayRecordListModule;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = PayRecordListModule.class)
public interface PayRecordListFragmentComponent {
    void injectPayRecordListFragment(PayRecordListFragment payRecordListFragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view injectable as PayRecordListContract.View2; build fails unless both
         * setters were called.
         */
        @BindsInstance
        Builder setView(PayRecordListContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        PayRecordListFragmentComponent build();
    }
}
