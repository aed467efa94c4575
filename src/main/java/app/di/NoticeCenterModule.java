package app.di;

import app.contract.MessageNoticeContract2;
import com.lorberex.beautifultv.mvp.model.NoticeCenterModel;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoticeCenterModule {


    // 将NoticeCenterModel绑定为MessageNoticeContract2.Model的实现
    @Binds
    public abstract MessageNoticeContract2.Model bindNoticeCenterModel(NoticeCenterModel model);


}
