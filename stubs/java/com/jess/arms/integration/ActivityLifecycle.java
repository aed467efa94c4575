/* Stand-in for MVPArms (com.jess.arms, not served): the framework's activity callbacks: for each IActivity, registers it with EventBus, runs setupActivityComponent (inside super.onCreate, before the base's initView/initData), adds the fragment callbacks, publishes ActivityEvents and lets go on destroy. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;
    private final AppComponent mAppComponent;
    private final FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycle;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(@NonNull AppComponent appComponent,
                             @NonNull List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mAppComponent = appComponent;
        this.mAppManager = appComponent.appManager();
        this.mFragmentLifecycle = new FragmentLifecycle(appComponent);
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Adds every activity; MVPArms leaves out one whose intent carries AppManager's
        // IS_NOT_ADD_ACTIVITY_LIST extra set to true.
        mAppManager.addActivity(activity);
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) {
                EventBusManager.getInstance().register(activity);
            }
            iActivity.setupActivityComponent(mAppComponent);
        }
        // any FragmentActivity that is not an IActivity hosts fragments too (e.g. PersonalCenterActivity)
        if (usesFragments(activity)) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            fragmentManager.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
        publish(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        publish(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mAppManager.setCurrentActivity(activity);
        publish(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        publish(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // MVPArms clears the AppManager's current activity here when it is this one; this stub
        // keeps it until removeActivity runs on destroy.
        publish(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        publish(activity, ActivityEvent.DESTROY);
        mAppManager.removeActivity(activity);
        if (activity instanceof IActivity) {
            if (((IActivity) activity).useEventBus()) {
                EventBusManager.getInstance().unregister(activity);
            }
        }
        if (usesFragments(activity)) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            fragmentManager.unregisterFragmentLifecycleCallbacks(mFragmentLifecycle);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
            }
        }
    }

    private static boolean usesFragments(Activity activity) {
        return activity instanceof FragmentActivity && (!(activity instanceof IActivity) || ((IActivity) activity).useFragment());
    }

    private static void publish(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }
}
