package app.di;

import android.app.Application;

import app.contract.AccountSecurityContract;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.AccountSecurityModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AccountSecurityModule {
  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static UserManageObserver provideUserManageObserver(Application application) {
    return UserManageObserver.getInstance(application);
  }

  /**
   * Requests for AccountSecurityContract.Model are served by AccountSecurityModel, which Dagger must itself
   * be able to construct.
   */
  @Binds
  public abstract AccountSecurityContract.Model bindAccountSecurityPresenter(AccountSecurityModel
      accountSecurityModel);
}
