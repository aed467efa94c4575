package app.di;

import com.lorberex.beautifultv.mvp.model.PayStatusModel;

import app.contract.BlankContract;
import dagger.Module;
import dagger.Binds;

@Module
public abstract class PayStatusModule {

    /**
     * PayStatusModel is bound to BlankContract.Model, so the contract and model names do not
     * match.
     */
    @Binds
    public abstract BlankContract.Model bindPayStatusContract(PayStatusModel model);
}
