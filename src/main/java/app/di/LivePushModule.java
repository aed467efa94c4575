/*
 * Dagger module for the live push screen. It binds LivePushModel as the contract's Model and
 * supplies one ShareObserver per activity scope.
 */
package app.di;

import app.contract.LivePushContract;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.model.LivePushModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public abstract class LivePushModule {

    @Binds
    public abstract LivePushContract.Model bindLivePushModel(LivePushModel model);

    // 用View所在的Activity构建分享监听者
    @Provides
    @ActivityScope
    public static ShareObserver provideShareObserver(LivePushContract.View2 view) {
        // Needs the view's activity and the view itself.
        return new ShareObserver(view.getActivity(), view);
    }
}
