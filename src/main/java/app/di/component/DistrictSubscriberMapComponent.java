/*
 * Declares the fragment-scoped Dagger component that injects DistrictSubscriberMapFragment, using
 * DistrictSubscriberMapModule and the bindings exposed by the shared AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.DistrictSubscriberMapFragment;
import app.di.DistrictSubscriberMapModule;
import app.contract.SubscribeDataContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Description: 区市订阅 地图 -> fragment层
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = DistrictSubscriberMapModule.class,dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DistrictSubscriberMapComponent {
    void inject(DistrictSubscriberMapFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the SubscribeDataContract view as an instance, so build fails until both it and
         * the AppComponent have been set.
         */
        @BindsInstance
        Builder setDistrictModule(SubscribeDataContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        DistrictSubscriberMapComponent build();
    }
}
