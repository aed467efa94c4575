/*
 * Dagger module behind MoreTemplateComponent: it supplies AppDatabase and UserManageObserver from
 * their getInstance methods, builds a ShareObserver from the bound SpecialPageContract.View2, and
 * binds SpecialPageContract.Model to MoreTemplateModel.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.MoreTemplateModel;

import app.contract.SpecialPageContract;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MoreTemplateModule {
  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static AppDatabase provideAppDatabase(Application application) {
    return AppDatabase.getInstance(application);
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static ShareObserver provideShareObserver(SpecialPageContract.View2 view2) {
    // The view is used twice: its activity is the first ShareObserver argument and the view itself
    // the second.
    return new ShareObserver(view2.getActivity(), view2);
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static UserManageObserver provideUserManageObserver(Application application) {
    return UserManageObserver.getInstance(application);
  }

  @Binds
  public abstract SpecialPageContract.Model bindMoreTemplatePresenter(MoreTemplateModel moreTemplateModel);
}
