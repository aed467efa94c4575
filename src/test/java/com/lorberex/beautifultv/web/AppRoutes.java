package com.lorberex.beautifultv.web;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter initialises once per JVM and keeps the Application of the first test as the context it
 * starts screens from when a caller gives none (RouteNavigator's navigation()). Each test has its
 * own Application, so before a test the router is pointed at the current one.
 */
public final class AppRoutes {

    private AppRoutes() {
    }

    public static void startFromThisTestsApp() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
