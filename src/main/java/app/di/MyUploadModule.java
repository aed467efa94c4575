package app.di;

import com.lorberex.beautifultv.mvp.model.MyUploadModel;
import com.lorberex.beautifultv.mvp.ui.adapter.MyUploadAdapter;

import app.contract.UploadFileContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
//构建MyUploadModule时,将MyUploadModel横空出世
public abstract class MyUploadModule {

    @Binds
    public abstract UploadFileContract.Model bindMyUploadModel(MyUploadModel model);

    /**
     * Each call wraps the injected com.jess.arms.http.imageloader.ImageLoader in a new adapter, with no other dependency
     * passed.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static MyUploadAdapter provideMyUploadAdapter(com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        return new MyUploadAdapter(imageLoader);
    }
}
