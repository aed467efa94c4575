package app.di;

import com.lorberex.beautifultv.mvp.model.PayStatusModel;

import app.contract.PayStatusContract;
import dagger.Module;
import dagger.Binds;

@Module
public abstract class PayStatusModule {

    /**
     * PayStatusModel is bound to PayStatusContract.Model, so the contract and model names do not
     * match.
     */
    @Binds
    public abstract PayStatusContract.Model bindPayStatusContract(PayStatusModel model);
}
