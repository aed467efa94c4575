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
     * Each call wraps the injected f.r.a.e.e.c_2 in a new adapter, with no other dependency
     * passed.
     */
    @f.r.a.d.c.a
    @Provides
    public static MyUploadAdapter provideMyUploadAdapter(f.r.a.e.e.c_2 imageLoader) {
        return new MyUploadAdapter(imageLoader);
    }
}
