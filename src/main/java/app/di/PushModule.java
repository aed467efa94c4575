/*
 * Makes Dagger satisfy PushMessageContract.Model with the injected PushModel. The module provides
 * nothing else.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.PushModel;

import app.contract.PushMessageContract;
import dagger.Binds;
import dagger.Module;

/**
 * 《推送消息》 数据解析Module
 **/
@Module
public abstract class PushModule {
    @Binds
    public abstract PushMessageContract.Model bindPushModel(PushModel model);
}
