/* Stand-in for MVPArms (com.jess.arms, not served): the framework's fragment callbacks: for each IFragment, registers it with EventBus and runs setupFragmentComponent on create, binds its ButterKnife views (as the framework's fragment delegate does), calls initData once its view and activity exist, publishes FragmentEvents and lets go on destroy. */
package com.jess.arms.integration;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private final AppComponent mAppComponent;
    private final java.util.Map<Fragment, butterknife.Unbinder> mUnbinders = new java.util.WeakHashMap<>();

    public FragmentLifecycle(@NonNull AppComponent appComponent) {
        this.mAppComponent = appComponent;
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        publish(f, FragmentEvent.ATTACH);
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment iFragment = (IFragment) f;
            if (iFragment.useEventBus()) {
                EventBusManager.getInstance().register(f);
            }
            iFragment.setupFragmentComponent(mAppComponent);
        }
        publish(f, FragmentEvent.CREATE);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            // as the framework's fragment delegate does: the fragment's ButterKnife views and clicks
            mUnbinders.put(f, butterknife.ButterKnife.bind(f, v));
        }
        publish(f, FragmentEvent.CREATE_VIEW);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            ((IFragment) f).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        publish(f, FragmentEvent.START);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        publish(f, FragmentEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        publish(f, FragmentEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        publish(f, FragmentEvent.STOP);
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        butterknife.Unbinder unbinder = mUnbinders.remove(f);
        if (unbinder != null && unbinder != butterknife.Unbinder.EMPTY) {
            // Not guarded here; MVPArms's fragment delegate catches and logs the
            // IllegalStateException that ButterKnife throws on a second unbind.
            unbinder.unbind();
        }
        publish(f, FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        publish(f, FragmentEvent.DESTROY);
        if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
            EventBusManager.getInstance().unregister(f);
        }
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        publish(f, FragmentEvent.DETACH);
    }

    private static void publish(Fragment fragment, FragmentEvent event) {
        if (fragment instanceof FragmentLifecycleable) {
            ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
        }
    }
}
