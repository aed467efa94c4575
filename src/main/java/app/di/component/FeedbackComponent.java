/*
 * Builds FeedbackActivity's activity-scoped graph from FeedbackModule and AppComponent, with the
 * report view bound as an instance. Set view and appComponent, call build(), then inject the
 * activity; scoped objects are shared only within one built component.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.activity.FeedbackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.di.FeedbackModule;
import app.contract.ReportContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FeedbackModule.class,dependencies = AppComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
    
    @Component.Builder
    interface FeedbackComponentBuilder {
        FeedbackComponent build();

        @BindsInstance
        FeedbackComponentBuilder view(ReportContract.View2 view);

        FeedbackComponentBuilder appComponent(AppComponent appComponent);
    }
}
