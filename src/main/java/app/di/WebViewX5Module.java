/*
 * Adds one binding. Dagger needs its own way to build WebViewX5Model, such as an @Inject
 * constructor.
 */
package app.di;

import app.contract.WebViewX5Contract;
import com.lorberex.beautifultv.mvp.model.WebViewX5Model;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebViewX5Module {


    // 将WebViewX5Model绑定为WebViewX5Contract.Model的实现
    @Binds
    public abstract WebViewX5Contract.Model bindWebViewX5Model(WebViewX5Model model);


}
