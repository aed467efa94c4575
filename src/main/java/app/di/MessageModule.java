/*
 * Declares that requests for PrivateMessageContract.Model are served by an injected MessageModel.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.MessageModel;

import app.contract.PrivateMessageContract;
import dagger.Binds;
import dagger.Module;

/**
 * 《私信消息》 数据解析Module
 **/
@Module
public abstract class MessageModule {
    @Binds
    public abstract PrivateMessageContract.Model bindMessageModel(MessageModel model);
}
