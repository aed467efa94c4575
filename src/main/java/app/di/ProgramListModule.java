/*
 * Binds ProgramContract.Model to the injected ProgramListModel, so consumers depend only on the
 * contract interface.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.ProgramListModel;

import app.contract.ProgramContract;
import dagger.Binds;
import dagger.Module;

/**
 * 《节目单》 数据解析Module
 **/
@Module
public abstract class ProgramListModule {
    @Binds
    public abstract ProgramContract.Model bindProgramListModel(ProgramListModel model);

}
