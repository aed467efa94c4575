/*
 * Supplies VodPackColumnContract beyond its model binding: an activity-scoped AppDatabase, the
 * Article the view currently reports, a ShareObserver built from the view and its activity, and a
 * UserManageObserver from the Application.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VodPackColumnModel;
import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.contract.VodPackColumnContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 《点播包列表》
 **/
@Module
public abstract class VodPackColumnModule {
    /**
     * Requests for VodPackColumnContract.Model receive the injected VodPackColumnModel.
     */
    @Binds
    public abstract VodPackColumnContract.Model bindVodPackColumnModel(VodPackColumnModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static Article provideArticle(VodPackColumnContract.View2 view) {
        // The Article is read from the view when first requested. Under ActivityScope that first
        // value is reused for the whole scope, so later changes to the view's item are not seen by
        // objects already injected.
        return view.getItemsBean();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static ShareObserver provideShareObserver(VodPackColumnContract.View2 view) {
        return new ShareObserver(view.getActivity(), view);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }
}
