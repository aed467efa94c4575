package app.di.component;

import app.di.SubscribeModule2;
import app.contract.SubscribeListContract;

import com.lorberex.beautifultv.mvp.ui.fragment.SubscribeCategoryFragment;

import dagger.BindsInstance;
import dagger.Component;

@f.r.a.d.c.a
@Component(dependencies = f.r.a.d.a.a.class,modules = {SubscribeModule2.class})
public interface SubscribeCategoryComponent {
    // Fills the fragment's injected members using SubscribeModule2 and the f.r.a.d.a.a dependency.
    void inject(SubscribeCategoryFragment subscribeCategoryFragment);
    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as is, so module methods can take it as a parameter. build() fails
         * if this or setComponent was skipped.
         */
        @BindsInstance
        Builder setView(SubscribeListContract.View view);
        Builder setComponent(f.r.a.d.a.a appComponent);
        SubscribeCategoryComponent build();
    }
}
