/*
 * Dagger module for the VodDetail screen: it draws the Article and a ShareObserver from the bound
 * View2, supplies UserManageObserver and AppDatabase from their getInstance methods, and binds
 * VodDetailContract.Model to DramaModel.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.DramaModel;
import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.contract.VodDetailContract;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class DramaModule {
  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static Article provideArticle(VodDetailContract.View2 view2) {
    // The Article is read from the view, so the view must already hold it when injection runs;
    // Dagger rejects a null here because the method is not @Nullable.
    return view2.getItemsBean();
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static ShareObserver provideShareObserver(VodDetailContract.View2 view2) {
    // The same view serves as the source of the activity and as the second ShareObserver argument.
    return new ShareObserver(view2.getActivity(), view2);
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static UserManageObserver provideUserManageObserver(Application application) {
    return UserManageObserver.getInstance(application);
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static com.lorberex.beautifultv.db.AppDatabase provideAppDatabase(Application application) {
    return AppDatabase.getInstance(application);
  }

  @Binds
  public abstract VodDetailContract.Model bindDramaPresenter(DramaModel dramaModel);
}
