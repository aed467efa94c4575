/*
 * Supplies the subscribe article screen's dependencies and serves SubscribeDetailsModel for
 * SubscribeArticleContract.Model. An empty view, a layout manager, a share observer and
 * RxPermissions are built on the view's activity. UserManageObserver and AppDatabase come from
 * their getInstance methods with the Application, and SubscribeBaseQuickAdapter is built with no
 * inputs. Every provider is @ActivityScope, so one activity-scoped component builds each type once
 * and then reuses it.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.SubscribeArticleContract;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeDetailsModel;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public abstract class SubscribeDetailsModule {

    @ActivityScope
    @Provides
    public static QMUIEmptyView provideQMUIEmptyView(SubscribeArticleContract.View2 view) {
        // The empty view is created on the activity context but is not added to any layout here.
        return new QMUIEmptyView(view.getActivity());
    }


    @ActivityScope
    @Provides
    public static ShareObserver provideShareObserver(SubscribeArticleContract.View2 view) {
        return new ShareObserver(view.getActivity(), view);
    }


    @ActivityScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(SubscribeArticleContract.View2 view) {
        return new LinearLayoutManager(view.getActivity());
    }


//构建Rxpermission单例

    @ActivityScope
    @Provides
    public static RxPermissions provideRxPermissions(SubscribeArticleContract.View2 view) {
        // This cast needs only a FragmentActivity, looser than the AppCompatActivity casts in the
        // other modules; any other activity type throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }


    //构建数据库单例
    @ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }


    //构建UserManageObserver单例
    //告诉Dagger如何来构造一个UserManageObserver实例
    @ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }


    @ActivityScope
    @Provides
    public static SubscribeBaseQuickAdapter provideSubscribeBaseQuickAdapter() {
        return new SubscribeBaseQuickAdapter();
    }

    @Binds
    public abstract SubscribeArticleContract.Model bindSubscribeDetailsModel(SubscribeDetailsModel subscribeDetailsModel);
}
