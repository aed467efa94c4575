/*
 * Application subclass that hands itself to the shared AppInitializer instance at process start.
 */
package com.ixnevex.barrage.until;

import android.app.Application;

import support.global.AppInitializer;

public class App extends Application{
    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.instance.init(this);
    }
}
