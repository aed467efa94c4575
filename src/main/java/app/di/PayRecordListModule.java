/*
 * Dagger module binding PayRecordListContract.Model to PayRecordListModel, so injection of the
 * interface receives that model.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.PayRecordListModel;

import app.contract.PayRecordListContract;
import dagger.Module;
import dagger.Binds;

/**
 * 购买记录
 */
@Module
public abstract class PayRecordListModule {

    @Binds
    public abstract PayRecordListContract.Model bindPayRecordListContract(PayRecordListModel model);
}
