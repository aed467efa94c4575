/*
 * Declares an activity-scoped Dagger component built from the subscribe-follow view and the
 * AppComponent; one instance can inject both SubscribeActivity and SubscribeListFragment with
 * objects from SubscribeModule.
 */
package app.di.component;

import app.di.SubscribeModule;
import app.contract.SubscribeFollowContract;

import com.lorberex.beautifultv.mvp.ui.activity.SubscribeActivity;
import com.lorberex.beautifultv.mvp.ui.fragment.SubscribeListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 此 {@link SubscribeComponent} ,Component,依赖AppComponent,
 * Component的作用就是给目标提供方法以获取Module函数中初始化好的实例
 * 使用dependencies属性依赖了AppComponent
 *
 * ================================================
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = SubscribeModule.class)
public interface SubscribeComponent {
    void injectActivity(SubscribeActivity activity);

    /**
     * When the same component instance injects the activity and a fragment, its activity-scoped
     * bindings are created once and shared by both.
     */
    void injectFragment(SubscribeListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SubscribeComponent.Builder view(SubscribeFollowContract.View2 view);    //设置用到的View

        SubscribeComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        SubscribeComponent build();
    }
}
