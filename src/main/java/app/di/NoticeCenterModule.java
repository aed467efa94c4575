/*
 * Adds one binding. Dagger needs its own way to build NoticeCenterModel, such as an @Inject
 * constructor, to satisfy it.
 */
package app.di;

import app.contract.NoticeCenterContract;
import com.lorberex.beautifultv.mvp.model.NoticeCenterModel;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoticeCenterModule {


    // 将NoticeCenterModel绑定为NoticeCenterContract.Model的实现
    @Binds
    public abstract NoticeCenterContract.Model bindNoticeCenterModel(NoticeCenterModel model);


}
