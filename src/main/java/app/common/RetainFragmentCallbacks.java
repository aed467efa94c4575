/*
 * Fragment lifecycle listener whose only effect is to mark each created fragment as retained
 * across configuration changes; every other callback is empty. Once it is registered with a
 * FragmentManager, fragments created there keep their instance and fields when the host activity
 * is recreated, while their views are still rebuilt.
 */
package app.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class RetainFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {

    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // Set at creation, so the flag is in place before any later configuration change reaches
        // the fragment.
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {

    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {

    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {

    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {

    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {

    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {

    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {

    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {

    }
}
