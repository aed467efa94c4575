/*
 * Binds ArticleListContract.Model to NewsModel. It also provides a fragment-scoped AppDatabase
 * from AppDatabase.getInstance, the same method AppDatabaseFactoryE2 delegates to.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsModel;

import app.contract.ArticleListContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 《图文列表》 数据解析Module
 **/
@Module
public abstract class NewsModule {
    @Binds
    public abstract ArticleListContract.Model bindNewsModel(NewsModel model);

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }
}
