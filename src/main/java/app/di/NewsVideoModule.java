/*
 * Dagger module for a news video screen. It binds the BroadcastDetailContract2 Model to
 * NewsVideoModel. Per activity scope it supplies the view's Article, a ShareObserver built from
 * the view, the AppDatabase and a UserManageObserver, the last two taken from getInstance calls on
 * the Application.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsVideoModel;
import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.contract.BroadcastDetailContract2;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class NewsVideoModule {

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static Article provideArticle(BroadcastDetailContract2.View2 view) {
        // The Article is whatever the view holds. A null here fails Dagger's null check because
        // the method is not @Nullable.
        return view.getItemsBean();
    }


    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static ShareObserver provideShareObserver(BroadcastDetailContract2.View2 view) {
        // The view serves both as the activity source and as the second constructor argument.
        return new ShareObserver(view.getActivity(),view);
    }

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static AppDatabase provideAppDatabase(Application application) {
        // The Application is passed to getInstance rather than to a constructor, so this module
        // builds no database itself.
        return AppDatabase.getInstance(application);
    }

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static UserManageObserver provideUserManageObserver(Application applicationContext) {
        // As with the database, the observer comes from getInstance instead of being constructed
        // here.
        return UserManageObserver.getInstance(applicationContext);
    }

    @Binds
    public abstract BroadcastDetailContract2.Model bindNewsVideoComponent(NewsVideoModel model);
}
