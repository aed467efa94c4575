/*
 * Binds SubjectContract2.Model to the injected VodListModel; the module provides nothing beyond
 * this binding.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.VodListModel;

import app.contract.SubjectContract2;
import dagger.Binds;
import dagger.Module;

/**
 * 《点播列表》 数据解析Module
 **/
@Module
public abstract class VodListModule {
    @Binds
    public abstract SubjectContract2.Model bindVodListModel(VodListModel model);
}
