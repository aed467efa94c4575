/*
 * Dagger module for a fragment-scoped component: it supplies an UploadArticleAdapter around the
 * injected ImageLoader and an AppDatabase from AppDatabase.getInstance(application), and binds
 * UploadArticleContract.Model to IllustratedModel.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.IllustratedModel;
import com.lorberex.beautifultv.mvp.ui.adapter.UploadArticleAdapter;

import app.contract.UploadArticleContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.Module;
import dagger.Binds;
import dagger.Provides;

/**
 * 图文直播
 */
@Module
public abstract class IllustratedModule {

    @FragmentScope
    @Provides
    public static UploadArticleAdapter provideUploadArticleAdapter(ImageLoader loader) {
        // A new adapter per call, built around the injected ImageLoader loader.
        return new UploadArticleAdapter(loader);
    }

    @FragmentScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    /**
     * Requests for UploadArticleContract.Model resolve to IllustratedModel.
     */
    @Binds
    public abstract UploadArticleContract.Model bindIllustratedContract(IllustratedModel model);
}
