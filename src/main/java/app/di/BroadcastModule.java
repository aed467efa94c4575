/*
 * Dagger module binding BroadcastListContract.Model to BroadcastModel, so requests for the
 * interface receive that model.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.BroadcastModel;

import app.contract.BroadcastListContract;
import dagger.Module;
import dagger.Binds;

/**
 * 转播——广播
 */
@Module
public abstract class BroadcastModule {

    @Binds
    public abstract BroadcastListContract.Model bindBroadcastContract(BroadcastModel model);
}
