/*
 * Builds the followed-subscriptions fragment's graph. SubscribeFollowContract.Model resolves to
 * SubscribeModel, and fragment-scoped providers supply the database, a permissions helper, an
 * empty view, an adapter and the user observer.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeModel;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SubscribeFollowContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SubscribeModule3 {
    @Binds
    public abstract SubscribeFollowContract.Model bindSubscribePresenter(SubscribeModel subscribeModel);

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static RxPermissions providePermissions(SubscribeFollowContract.View2 view2) {
        // Throws ClassCastException unless the view's activity is a FragmentActivity. The helper
        // is built from the host activity even though its scope is per fragment.
        return new RxPermissions((FragmentActivity) view2.getActivity());
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static QMUIEmptyView provideEmptyView(SubscribeFollowContract.View2 view2) {
        // Built with the view's activity as context and left unattached, so the caller must place
        // it in a layout.
        return new QMUIEmptyView(view2.getActivity());
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static SubscribeBaseQuickAdapter provideSubscribeAdapter() {
        // Unlike SubscribeAdapterFactory, which goes through SubscribeDetailsModule, this provider
        // builds the adapter directly, one per fragment component.
        return new SubscribeBaseQuickAdapter();
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        // Keyed on the Application. The fragment scope only stops repeated lookups within one
        // component.
        return UserManageObserver.getInstance(application);
    }
}
