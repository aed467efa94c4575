package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.app.utils.UpdateAppHttpUtil;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.MainModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.config.url.ApiUrls;
import app.contract.HomeSettingsContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Screen-scoped providers that read from HomeSettingsContract.View2 need its activity available
 * when the graph is built.
 */
@Module
public abstract class MainModule {
    @Binds
    public abstract HomeSettingsContract.Model bindMainPresenter(MainModel mainModel);

    @f.r.a.d.c.a
    @Provides
    public static RxPermissions providePermissions(HomeSettingsContract.View2 view2) {
        // The view's activity must be an AppCompatActivity, or this cast throws ClassCastException
        // during injection.
        return new RxPermissions((AppCompatActivity) view2.getActivity());
    }

    @f.r.a.d.c.a
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    @f.r.a.d.c.a
    @Provides
    public static f.f0.a.c_2 provideUpdateManager(HomeSettingsContract.View2 view2, f.r.a.f.l_2 repositoryManager) {
        // ApiUrls.getVersionUrl() is read each time this provider runs. The injected f.r.a.f.l_2
        // goes to UpdateAppHttpUtil, not directly to the builder.
        return new f.f0.a.c_2.e_2().t(view2.getActivity()).E(ApiUrls.getVersionUrl()).v(new UpdateAppHttpUtil(repositoryManager)).a();
    }

    @f.r.a.d.c.a
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }
}
