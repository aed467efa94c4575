package app.di;

import app.contract.WebViewContract;
import com.lorberex.beautifultv.mvp.model.WebViewModel;
import dagger.Binds;
import dagger.Module;

/**
 * Requests for WebViewContract.Model receive the injected WebViewModel.
 */
@Module
public abstract class WebViewModule {

    // binds()指明父类和子类的依赖关系
    @Binds
    public abstract WebViewContract.Model bindWebViewModel(WebViewModel model);
}
