package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.DistrictSubscriberMapFragment;
import app.di.DistrictSubscriberMapModule;
import app.contract.SubscribeDataContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Description: 区市订阅 地图 -> fragment层
 */
@f.r.a.d.c.b
@Component(modules = DistrictSubscriberMapModule.class,dependencies = f.r.a.d.a.a.class)
public interface DistrictSubscriberMapComponent {
    void inject(DistrictSubscriberMapFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view given here is bound directly and must be set before build().
         */
        @BindsInstance
        Builder setDistrictModule(SubscribeDataContract.View2 view);

        /**
         * Required as a component dependency; build() fails without it.
         */
        Builder setAppComponent(f.r.a.d.a.a appComponent);

        DistrictSubscriberMapComponent build();
    }
}
