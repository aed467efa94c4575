/*
 * Dagger module whose only binding maps VodVideoListContract.Model requests to
 * VodPackContentListModel.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.VodPackContentListModel;

import app.contract.VodVideoListContract;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class VodPackContentListModule {

    @Binds
    public abstract VodVideoListContract.Model bindVodPackContentListComponent(VodPackContentListModel model);
}
