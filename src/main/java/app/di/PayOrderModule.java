package app.di;

import com.lorberex.beautifultv.mvp.model.PayOrderModel;

import app.contract.PayOrderContract;
import dagger.Module;
import dagger.Binds;

/**
 * Requests for PayOrderContract.Model are answered with the injected PayOrderModel.
 */
@Module
public abstract class PayOrderModule {

    @Binds
    public abstract PayOrderContract.Model bindPayOrderContract(PayOrderModel model);
}
