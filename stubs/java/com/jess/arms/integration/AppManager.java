/* Stand-in for MVPArms (com.jess.arms, not served): keeps the app's live activities in order, so the framework can start screens from the one in front and close them all on exit. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    public AppManager(@NonNull Application application) {
        this.mApplication = application;
    }

    public synchronized void addActivity(@NonNull Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(@NonNull Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        this.mCurrentActivity = activity;
    }

    /** The activity in front, or else the last one created that is still alive. */
    @Nullable
    public synchronized Activity getTopActivity() {
        // Unlike MVPArms, whose getTopActivity returns the last activity added whether or not it
        // is finishing, this stub prefers the current one and skips finishing ones.
        if (mCurrentActivity != null && !mCurrentActivity.isFinishing()) {
            return mCurrentActivity;
        }
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            if (!mActivityList.get(i).isFinishing()) {
                return mActivityList.get(i);
            }
        }
        return null;
    }

    public synchronized void killAll() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
        mActivityList.clear();
        mCurrentActivity = null;
    }
}
