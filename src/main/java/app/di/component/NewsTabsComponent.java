/*
 * Declares the fragment-scoped component that injects NewsTabsFragment from NewsTabsModule and the
 * AppComponent bindings.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.NewsTabsFragment;
import app.di.NewsTabsModule;
import app.contract.MessageNoticeContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Description: 消息的 二级
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = NewsTabsModule.class,dependencies = com.jess.arms.di.component.AppComponent.class)
public interface NewsTabsComponent {
    void inject(NewsTabsFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the MessageNoticeContract view as an instance; build requires both it and the
         * AppComponent to be set first.
         */
        @BindsInstance
        Builder setNewsTabsModule(MessageNoticeContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        NewsTabsComponent build();
    }
}
