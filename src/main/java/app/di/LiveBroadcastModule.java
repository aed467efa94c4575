/*
 * Dagger module whose only binding maps EmptyContract.Model requests to LiveBroadcastModel.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.LiveBroadcastModel;

import app.contract.EmptyContract;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiveBroadcastModule {

    @Binds
    public abstract EmptyContract.Model bindLiveBroadcastComponent(LiveBroadcastModel model);
}
