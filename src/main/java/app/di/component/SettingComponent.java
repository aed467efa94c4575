package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.SettingActivity;

import app.contract.SettingContract;
import app.di.SettingModule;

/**
 * Component for SettingActivity, built from a view and the app component, with SettingModule
 * listed as its module.
 */
@f.r.a.d.c.a
@g.d_2(dependencies = f.r.a.d.a.a.class, modules = SettingModule.class)
public interface SettingComponent {

    void inject(SettingActivity activity);


    @g.d_2.a
    interface Builder {
        @g.b
        Builder setView(SettingContract.View2 view);

        Builder setAppComponent(f.r.a.d.a.a appComponent);

        SettingComponent build();
    }
}
