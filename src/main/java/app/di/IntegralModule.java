/*
 * Assembles the integral list screen's graph: the model binding, a list adapter, a
 * LinearLayoutManager, an empty-state view and a permissions helper. Each is activity-scoped, so
 * one component reuses a single instance of each.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.IntegralListModel;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.IntegralListContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Several providers build views from the bound IntegralListContract.View2's activity, so they can run
 * only once that view has one.
 */
@Module
public abstract class IntegralModule {
    @Binds
    public abstract IntegralListContract.Model bindIntegralPresenter(IntegralListModel integralListModel);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static IntegralAdapter provideIntegralAdapter() {
        return new IntegralAdapter();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(IntegralListContract.View2 view2) {
        // A LinearLayoutManager given only a context lays items out vertically.
        return new LinearLayoutManager(view2.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static QMUIEmptyView provideEmptyView(IntegralListContract.View2 view2) {
        // The empty view is created with the activity as context but is not attached, so whoever
        // injects it must add it to a layout.
        return new QMUIEmptyView(view2.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static RxPermissions providePermissions(IntegralListContract.View2 view2) {
        // Throws ClassCastException unless getActivity() returns a FragmentActivity, the type
        // RxPermissions is built from here.
        return new RxPermissions((FragmentActivity) view2.getActivity());
    }
}
