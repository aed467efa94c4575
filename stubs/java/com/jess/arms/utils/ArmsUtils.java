/* Stand-in for MVPArms (com.jess.arms, not served): the app-wide helpers: the AppComponent, starting screens from the activity in front, short messages, dialogs, dp/sp conversion, leaving the app. */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ArmsUtils() {
    }

    /** The AppComponent the AppDelegate built when the Application was created. */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        // This stub only null-checks the context and reads AppDelegate's static component; MVPArms
        // takes the component from the context's Application, which must implement its App
        // interface.
        AppComponent component = AppDelegate.getAppComponent();
        Preconditions.checkNotNull(component, "AppComponent is not built yet: the Application must call AppDelegate.onCreate");
        return component;
    }

    /** Starts the screen from the activity in front, or from the application in a new task. */
    public static void startActivity(Intent intent) {
        AppComponent component = AppDelegate.getAppComponent();
        Preconditions.checkNotNull(component, "AppComponent is not built yet");
        Activity top = component.appManager().getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            component.application().startActivity(intent);
        }
    }

    /** Shows a short message to the user. */
    public static void snackbarText(String text) {
        // Shows a Toast in this stub; MVPArms's snackbarText shows a Snackbar over the content
        // view of the activity in front.
        AppComponent component = AppDelegate.getAppComponent();
        if (component != null) {
            makeText(component.application(), text);
        }
    }

    public static void makeText(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        runOnMain(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }

    /** Shows a dialog with a title and a message over the activity in front, or else a short message. */
    public static void showMessageDialog(String title, String message) {
        AppComponent component = AppDelegate.getAppComponent();
        if (component == null) {
            return;
        }
        Activity top = component.appManager().getTopActivity();
        if (top == null) {
            snackbarText(message);
            return;
        }
        runOnMain(() -> new AlertDialog.Builder(top)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show());
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /** Closes every activity of the app. */
    public static void exitApp() {
        AppComponent component = AppDelegate.getAppComponent();
        if (component != null) {
            AppManager appManager = component.appManager();
            // Only finishes the activities; MVPArms's exitApp then also kills the process.
            appManager.killAll();
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
