/* Stand-in for MVPArms (com.jess.arms, not served): a Service that calls init() when it is created. */
package com.jess.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public abstract class BaseService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Unlike MVPArms's BaseService, nothing here registers an event bus or disposes
        // subscriptions.
        super.onCreate();
        init();
    }

    /** Sets up what the service needs. */
    public abstract void init();
}
