/*
 * Dagger module binding PayRecordContract.Model to PayRecordModel for injection sites that ask for
 * the interface.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.PayRecordModel;

import app.contract.PayRecordContract;
import dagger.Module;
import dagger.Binds;

@Module
public abstract class PayRecordModule {

    @Binds
    public abstract PayRecordContract.Model bindPayRecordContract(PayRecordModel model);
}
