package app.di;

import com.lorberex.beautifultv.mvp.model.RadioWithTVModel;

import app.contract.RadioWithTVContract;
import dagger.Binds;
import dagger.Module;

/**
 * 《广播点播 频道》 数据解析Module
 **/
@Module
public abstract class RadioWithTVModule {
    /**
     * Requests for RadioWithTVContract.Model are satisfied by the injected RadioWithTVModel.
     */
    @Binds
    public abstract RadioWithTVContract.Model bindRadioWithTVModel(RadioWithTVModel model);
}
