/*
 * Wires SubscribeContract. It binds the Model to SubscribeByMyModel and provides activity-scoped
 * RxPermissions, a vertical list layout manager, an empty view and a new
 * SubscribeBaseQuickAdapter. Every view-dependent object is built from the activity that
 * SubscribeContract.View2 reports.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.SubscribeByMyModel;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SubscribeContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 《订阅列表》 数据解析Module
 **/
@Module
public abstract class SubscribeByMyModule {
    @Binds
    public abstract SubscribeContract.Model bindSubscribeByMyModel(SubscribeByMyModel model);
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static RxPermissions provideRxPermissions(SubscribeContract.View2 view) {
        // The cast throws a ClassCastException if getActivity() does not return a
        // FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(SubscribeContract.View2 view) {
        return new LinearLayoutManager(view.getActivity());
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static QMUIEmptyView provideEmptyView(SubscribeContract.View2 view) {
        return new QMUIEmptyView(view.getActivity());
    }

    /**
     * Unlike the other providers here, this one ignores the view, so the adapter is created
     * without any activity reference.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static SubscribeBaseQuickAdapter provideSubscribeBaseQuickAdapter() {
        return new SubscribeBaseQuickAdapter();
    }
}
