/*
 * Declares a fragment-scoped Dagger component that takes the article-list view, the AppComponent
 * and a TangramEngineProvider module instance, and injects NewsFragment with objects from
 * NewsModule and TangramEngineProvider.
 */
package app.di.component;

import app.di.NewsModule;
import app.di.TangramEngineProvider;
import app.contract.ArticleListContract;

import com.lorberex.beautifultv.mvp.ui.fragment.NewsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 此 {@link NewsComponent} ,Component,依赖AppComponent,
 * Component的作用就是给目标提供方法以获取Module函数中初始化好的实例
 * 使用dependencies属性依赖了AppComponent
 *
 * ================================================
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = {NewsModule.class, TangramEngineProvider.class})
public interface NewsComponent {
    void inject(NewsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewsComponent.Builder setView(ArticleListContract.View2 view);    //设置用到的View

        NewsComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Supplies the TangramEngineProvider instance listed in modules, so its provider methods
         * run on that object.
         */
        NewsComponent.Builder setModule(TangramEngineProvider module);

        NewsComponent build();
    }
}
