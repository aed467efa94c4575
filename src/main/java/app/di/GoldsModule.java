/*
 * Holds one binding. Dagger still needs its own way to build GoldsModel, such as an @Inject
 * constructor, to satisfy it.
 */
package app.di;

import app.contract.IntegralContract;
import com.lorberex.beautifultv.mvp.model.GoldsModel;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoldsModule {


    // 将GoldsModel绑定为IntegralContract.Model的实现
    @Binds
    public abstract IntegralContract.Model bindGoldsModel(GoldsModel model);


}
