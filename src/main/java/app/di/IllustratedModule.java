package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.IllustratedModel;
import com.lorberex.beautifultv.mvp.ui.adapter.UploadArticleAdapter;

import app.contract.UploadArticleContract;
import f.r.a.d.c.b;
import f.r.a.e.e.c_2;
import g.Module;
import g.Binds;
import g.Provides;

/**
 * 图文直播
 */
@Module
public abstract class IllustratedModule {

    /**
     * Annotated with b rather than the a used by the other modules here.
     */
    @b
    @Provides
    public static UploadArticleAdapter provideUploadArticleAdapter(c_2 loader) {
        // A new adapter per call, built around the injected c_2 loader.
        return new UploadArticleAdapter(loader);
    }

    @b
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        // Same AppDatabase.getInstance route as the other modules, but under b.
        return AppDatabase.getInstance(application);
    }

    @Binds
    public abstract UploadArticleContract.Model bindIllustratedContract(IllustratedModel model);
}
