package app.di;

import app.contract.SilentContract;
import com.lorberex.beautifultv.mvp.model.WebViewX5Model;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebViewX5Module {


    // 将WebViewX5Model绑定为SilentContract.Model的实现
    @Binds
    public abstract SilentContract.Model bindWebViewX5Model(WebViewX5Model model);


}
