package app.di;

import com.lorberex.beautifultv.mvp.model.PayOrderModel;

import app.contract.PayContract2;
import dagger.Module;
import dagger.Binds;

/**
 * Requests for PayContract2.Model are answered with the injected PayOrderModel.
 */
@Module
public abstract class PayOrderModule {

    @Binds
    public abstract PayContract2.Model bindPayOrderContract(PayOrderModel model);
}
