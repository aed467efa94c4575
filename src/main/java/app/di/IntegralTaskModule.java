/*
 * Wires IntegralTaskContract. It binds its Model to IntegralTaskModel and provides activity-scoped
 * RxPermissions, a vertical list layout manager, the list adapter and an empty view. Everything
 * except the adapter is built from the activity that IntegralTaskContract.View2 reports, so that
 * view must be available in the same graph.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.IntegralTaskModel;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralTaskAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.IntegralTaskContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 《积分任务》 数据解析Module
 **/
@Module
public abstract class IntegralTaskModule {
    @Binds
    public abstract IntegralTaskContract.Model bindIntegralTaskModel(IntegralTaskModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static RxPermissions provideRxPermissions(IntegralTaskContract.View2 view) {
        // The cast throws a ClassCastException unless getActivity() returns a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(IntegralTaskContract.View2 view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static IntegralTaskAdapter provideIntegralTaskAdapter() {
        // Needs nothing from the view, so it takes no parameters and builds a fresh adapter.
        return new IntegralTaskAdapter();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static QMUIEmptyView provideEmptyView(IntegralTaskContract.View2 view) {
        return new QMUIEmptyView(view.getActivity());
    }
}
