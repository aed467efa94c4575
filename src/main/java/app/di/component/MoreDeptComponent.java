package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.MoreDeptActivity;

import app.contract.DeptPopupContract;
import app.di.DeptPopupModule;

/**
 * Component for MoreDeptActivity, built from a view and the app component, with DeptPopupModule
 * listed as its module.
 */
@f.r.a.d.c.a
@g.d_2(dependencies = f.r.a.d.a.a.class, modules = DeptPopupModule.class)
public interface MoreDeptComponent {

    void inject(MoreDeptActivity activity);

    @g.d_2.a
    interface Builder {
        @g.b
        Builder setView(DeptPopupContract.View2 view);

        Builder setAppComponent(f.r.a.d.a.a appComponent);

        MoreDeptComponent build();
    }
}
