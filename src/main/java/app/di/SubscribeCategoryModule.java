/*
 * Dagger module for the subscribe category screen. It binds SubscribeCategoryModel as the list
 * contract's Model. From the View2's activity it builds an empty view, a linear layout manager and
 * an RxPermissions instance. It also constructs three adapters with no arguments and gets the
 * database and user observer from the Application. Every provision is activity scoped, so each
 * yields one instance per component.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeCategoryModel;
import com.lorberex.beautifultv.mvp.ui.adapter.SubChipGroupAdapter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeCityListAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SubscribeListContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SubscribeCategoryModule {

    /**
     * Requests for SubscribeListContract.Model receive SubscribeCategoryModel.
     */
    @Binds
    public abstract SubscribeListContract.Model bindSubscribeComponent(SubscribeCategoryModel model);

    /**
     * Needs the View2 bound in the graph, because the empty view is created on its activity.
     */
    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static QMUIEmptyView provideEmptyView(SubscribeListContract.View2 view) {
        // Built on the activity's context, so this view is tied to that activity's lifetime.
        return new QMUIEmptyView(view.getActivity());
    }

    /**
     * These adapters take no arguments; any data they show must be supplied after injection.
     */
    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static SubscribeBaseQuickAdapter provideSubscribeBaseQuickAdapter() {
        return new SubscribeBaseQuickAdapter();
    }

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static SubscribeCityListAdapter provideSubscribeCityListAdapter() {
        return new SubscribeCityListAdapter();
    }

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static SubChipGroupAdapter provideSubChipGroupAdapter() {
        return new SubChipGroupAdapter();
    }

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static RecyclerView.LayoutManager provideLayoutManager(SubscribeListContract.View2 view) {
        // LinearLayoutManager defaults to vertical orientation and is built on the view's
        // activity.
        return new LinearLayoutManager(view.getActivity());
    }

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static RxPermissions provideRxPermissions(SubscribeListContract.View2 view) {
        // The cast requires getActivity() to return a FragmentActivity; any other Activity throws
        // ClassCastException when this is provided.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static AppDatabase provideAppDatabase(Application application) {
        // Uses the Application rather than the view, so the database does not depend on this
        // screen.
        return AppDatabase.getInstance(application);
    }

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static UserManageObserver provideUserManageObserver(Application applicationContext) {
        // Takes the Application just as the database provider does; only the parameter name
        // differs.
        return UserManageObserver.getInstance(applicationContext);
    }
}
