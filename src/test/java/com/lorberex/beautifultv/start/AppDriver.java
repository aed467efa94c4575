/*
 * Drives the app under Robolectric as a device would. startServer resets the process state and
 * starts the server, and start launches the first activity. run then loops: it advances the main
 * looper, starts the activities the app recorded, plays the system's part for services, and
 * destroys finished activities, returning their results to the callers. Queries such as
 * visibleTexts, tap and type look only at screenWindows: the top activity's window and anything
 * above it. stop must be called after each test: it destroys activities and services, restores the
 * instrumentation's binder map and clears the system properties.
 */
package com.lorberex.beautifultv.start;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import app.config.ApiConfig;
import player.service.PlayerServiceKtKt;
import stationserver.StationServer;
import taldarel.service.PlayerFactoryKt;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric the way a user's device would: starts the server replacement
 * and points the app at it, starts an activity, runs the main looper (and lets the app's
 * background threads work), follows the activities the app starts, reads the texts on screen and
 * draws the screen into a PNG. Used by the start runner (StartApp) and the start tests.
 */
public final class AppDriver {

    /**
     * Null until startServer runs; stop shuts it down and sets it back to null, and
     * answerBindService does nothing while it is null.
     */
    private StationServer server;
    /**
     * Every activity started through start, in start order; the last one is the topmost, which
     * destroyFinished resumes when the current one finishes.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /**
     * The activity treated as on top: set by start and destroyFinished, and read by at, back,
     * drawFrame and writePng.
     */
    private Activity current;
    /**
     * The app's own running services, keyed by component; insertion order makes stop destroy them
     * in the order they were created.
     */
    private final Map<ComponentName, Running> services = new LinkedHashMap<>();
    /**
     * Intents that arrived through bindService. Robolectric also records these as started
     * services, so followServices removes each one once instead of calling onStartCommand for it.
     */
    private final List<Intent.FilterComparison> bindEntries = new ArrayList<>();
    private Object hooked; // the ShadowInstrumentation whose bindService the app's services answer
    /**
     * The instrumentation's own binder map before hooking; stop puts it back so a later test sees
     * Robolectric's map again.
     */
    private Map<Intent.FilterComparison, Object> givenBinders;
    /**
     * True only when this driver set the barrage properties itself, so stop clears only what it
     * set and leaves a preset host alone.
     */
    private boolean barrageSet;
    private static final String BARRAGE_HOST = "beautifultv.barrage.host";
    private static final String BARRAGE_PORT = "beautifultv.barrage.port";

    /**
     * Starts the server replacement and points the app's API base URL and, unless given, its
     * danmaku server (beautifultv.barrage.host / .port) at it, before the app starts; from then on
     * the app's own services answer its bindService and startService calls.
     */
    public StationServer startServer() throws IOException {
        // Process-wide state is reset before anything of the app runs.
        newProcess();
        PlayerServiceKtKt.setBinder(null); // the players' service binders kept by an earlier test's app
        PlayerFactoryKt.setBind(null);
        // The port comes from the start.port system property, or 0 when that is unset.
        server = new StationServer().start(Integer.getInteger("start.port", 0));
        // Set before start launches any activity, so the app's first requests already go to this
        // server.
        System.setProperty(ApiConfig.PROPERTY_BASE_URL, server.baseUrl());
        // A host given in advance is left as it is, along with its port.
        barrageSet = System.getProperty(BARRAGE_HOST) == null;
        if (barrageSet) {
            System.setProperty(BARRAGE_HOST, "127.0.0.1");
            System.setProperty(BARRAGE_PORT, String.valueOf(server.barragePort()));
        }
        // Hooks bindService now if Robolectric's instrumentation exists; otherwise start tries
        // again.
        answerBindService();
        return server;
    }

    /**
     * Each test's app is a new process: what an earlier test of the same JVM left in the app's
     * process-wide singletons is dropped (ARouter keeps the Application of its first init and would
     * start screens in it; UserManageObserver keeps the user and the database of that app).
     */
    public static void newProcess() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            // ARouter's cached context is pointed at this test's Application, so the screens it
            // starts belong to the current app.
            context.set(null, RuntimeEnvironment.getApplication());
            Class<?> users = Class.forName("com.lorberex.beautifultv.app.utils.UserManageObserver");
            Field instance = users.getDeclaredField("instance");
            instance.setAccessible(true);
            // The singleton field is cleared, and the static user is replaced with a new User made
            // by its no-argument constructor.
            instance.set(null, null);
            Field user = users.getDeclaredField("user");
            user.setAccessible(true);
            user.set(null, Class.forName("com.lorberex.beautifultv.mvp.model.entity.User").getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // A missing class or field stops the test here rather than letting tests share state.
            throw new IllegalStateException(e);
        }
        // The session token is emptied so no earlier test's sign-in carries over.
        app.config.AppConstants.Session.token = "";
    }

    public StationServer server() {
        return server;
    }

    public void stop() {
        for (ActivityController<? extends Activity> controller : controllers) {
            try {
                // Each activity is paused, stopped and destroyed; an exception means it was
                // already torn down, and it is skipped.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        controllers.clear();
        // Pending service starts and stops are applied first, so services the app stopped are
        // destroyed the usual way.
        if (hooked()) {
            followServices();
        }
        // Whatever is still running is destroyed, whatever its connections.
        for (Running running : services.values()) {
            try {
                running.controller.destroy();
            } catch (RuntimeException ignored) {
                // its own onDestroy failed; the process ends anyway
            }
        }
        services.clear();
        if (hooked != null) {
            // The replacement map is swapped back for the original, undoing answerBindService for
            // the next test.
            ReflectionHelpers.setField(hooked, "serviceConnectionDataForIntent", givenBinders);
            hooked = null;
        }
        if (server != null) {
            server.stop();
            server = null;
        }
        // The base URL property is always cleared; the barrage ones only when this driver set
        // them.
        System.clearProperty(ApiConfig.PROPERTY_BASE_URL);
        if (barrageSet) {
            System.clearProperty(BARRAGE_HOST);
            System.clearProperty(BARRAGE_PORT);
        }
    }

    /** The launcher intent of the manifest (action MAIN, category LAUNCHER). */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolved through the package manager from the manifest; setting the package limits the
        // lookup to the app's own activities.
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        if (info == null || info.activityInfo == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return main.setComponent(new ComponentName(app.getPackageName(), info.activityInfo.name));
    }

    /** Starts the intent's activity (created, started, resumed, visible). */
    public Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // Hooking happens before setup, so binds made during onCreate are already answered.
            answerBindService();
            controllers.add(controller);
            // setup takes the activity through create, start, post-create, resume and visible; it
            // becomes current while older activities stay in controllers.
            controller.setup();
            current = controller.get();
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class " + intent.getComponent(), e);
        }
    }

    public Activity current() {
        return current;
    }

    /**
     * Runs the app for the given time: the main looper's clock moves on in steps while the app's
     * background threads (network, database) get real time; activities the app starts are started.
     * Returns early once the condition holds.
     */
    public boolean run(Duration duration, Predicate<AppDriver> until) {
        // The number of 50 ms clock steps: 5 seconds gives 100 steps, and 10 ms gives max(1, 0) =
        // 1.
        long steps = Math.max(1, duration.toMillis() / 50);
        // A wait for a result also lasts the duration in wall time, the clock then moving only a
        // millisecond a step: on a loaded machine the app's threads answer later than it moves.
        long deadline = System.nanoTime() + duration.toNanos();
        // All the steps run first; only when there is a condition does the loop go on until the
        // wall deadline. For example, 5 s with 15 ms sleeps gives 100 steps taking at least 1.5 s,
        // then 1 ms clock steps until 5 s of wall time have passed.
        for (long i = 0; i < steps || (until != null && System.nanoTime() < deadline); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i < steps ? 50 : 1));
            // Each step starts the activities and services the app recorded, then destroys
            // finished activities, so the condition sees the screen the app moved to.
            followStartedActivities();
            followServices();
            destroyFinished();
            if (until != null && until.test(this)) {
                return true;
            }
            try {
                // The real-time pause lets background threads post their results between steps.
                Thread.sleep(15);
            } catch (InterruptedException e) {
                // The interrupt status is restored and the wait ends with false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // A last check once the time is up; without a condition the result is always false.
        return until != null && until.test(this);
    }

    /** Starts the activities the app asked for (Robolectric records them without starting them). */
    public void followStartedActivities() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        // Drains Robolectric's queue of started intents one at a time; starts made by activities
        // created in this loop are queued too and started in the same loop.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // The for-result record is looked up before start changes current, so the caller
            // recorded is the screen that asked.
            Request request = request(next);
            // An implicit intent is resolved to a manifest activity. When nothing resolves, a
            // picker or crop request is kept for pick(); anything else is logged and dropped.
            if (next.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
                if (info == null || info.activityInfo == null) {
                    if (!waitsForPick(request)) {
                        System.out.println("[driver] nothing in the manifest answers " + next);
                    }
                    continue;
                }
                next.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            }
            // A start made for a result is remembered, so destroyFinished can hand the result
            // back.
            owe(start(next), request);
        }
    }

    /** A service of the app as the system keeps it: its controller, whether it was started, its binders and connections. */
    private static final class Running {
        final ServiceController<? extends Service> controller;
        /**
         * One binder for each distinct bind intent, made once by onBind and reused for later binds
         * of an equal intent.
         */
        final Map<Intent.FilterComparison, IBinder> binders = new HashMap<>();
        /**
         * The connections bound to this service; followServices removes them once the app unbinds.
         */
        final List<ServiceConnection> connections = new ArrayList<>();
        /**
         * Set by onStartCommand and cleared by stopService or stopSelf; a service that is not
         * started is destroyed once its last connection is gone.
         */
        boolean started;
        /**
         * The counter passed to onStartCommand: 1 for the first start, 2 for the next.
         */
        int startId;

        Running(ServiceController<? extends Service> controller) {
            this.controller = controller;
        }
    }

    /** The running service of the class (created for the app's startService or bindService), or null. */
    public <T extends Service> T service(Class<T> type) {
        // Keyed the same way as services itself: the application's package and the class.
        Running running = services.get(new ComponentName(RuntimeEnvironment.getApplication(), type));
        return running == null ? null : type.cast(running.controller.get());
    }

    /** Whether the app started the service of the class (startService) and has not stopped it. */
    public boolean started(Class<? extends Service> type) {
        Running running = services.get(new ComponentName(RuntimeEnvironment.getApplication(), type));
        return running != null && running.started;
    }

    /** The app's own manifest service the intent names, or null. */
    private static ComponentName serviceOf(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        // Only the app's own services qualify; a service of another package gives null and is left
        // to Robolectric.
        return info == null || info.serviceInfo == null || !app.getPackageName().equals(info.serviceInfo.packageName)
                ? null : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }

    /** The running service, created first (onCreate) when it is not running. */
    private Running running(ComponentName name, Intent intent) {
        Running running = services.get(name);
        if (running == null) {
            try {
                Class<? extends Service> type = Class.forName(name.getClassName()).asSubclass(Service.class);
                // The controller gets a copy of the intent with the resolved component set, so the
                // service sees an explicit intent.
                running = new Running(Robolectric.buildService(type, new Intent(intent).setComponent(name)));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no service class " + name, e);
            }
            services.put(name, running);
            // onCreate runs once, right after the service is registered, so a nested lookup during
            // onCreate finds it.
            running.controller.create();
        }
        return running;
    }

    /**
     * Robolectric answers every bindService with no service: it asks its map of given binders for
     * the intent and posts onServiceConnected with what it finds. Here the map answers an intent
     * of the app's own service with that service's binder, the service created for it, as the
     * system does; the connection, bound just before, is kept until unbindService (which, as on
     * a device, does not call onServiceDisconnected).
     */
    private void answerBindService() {
        // Does nothing without a server, before the instrumentation exists, or when this
        // instrumentation is already hooked.
        if (server == null || ShadowInstrumentation.getInstrumentation() == null || hooked()) {
            return; // none before the test's app is set up (a start runner's @BeforeClass)
        }
        Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        hooked = instrumentation;
        // The current map is kept both as the starting content of the replacement and for stop to
        // restore.
        givenBinders = ReflectionHelpers.getField(instrumentation, "serviceConnectionDataForIntent");
        // As on a device, unbindService does not call onServiceDisconnected.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        // The replacement map answers binds by overriding getOrDefault, the lookup the class
        // comment describes.
        ReflectionHelpers.setField(instrumentation, "serviceConnectionDataForIntent", new HashMap<Intent.FilterComparison, Object>(givenBinders) {
            @Override
            public Object getOrDefault(Object key, Object fallback) {
                Intent intent = ((Intent.FilterComparison) key).getIntent();
                // An intent that already has an entry keeps Robolectric's answer; otherwise the
                // app's own service is looked up.
                ComponentName name = containsKey(key) ? null : serviceOf(intent);
                if (name == null) {
                    return super.getOrDefault(key, fallback);
                }
                // The newest bound connection is the one this bind just recorded, so it is
                // attached to the service.
                List<ServiceConnection> bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections();
                Running running = running(name, intent);
                running.connections.add(bound.get(bound.size() - 1));
                // A repeated bind with an equal intent reuses the binder instead of calling onBind
                // again.
                IBinder binder = running.binders.get(key);
                if (binder == null) {
                    binder = running.controller.get().onBind(intent);
                    running.binders.put((Intent.FilterComparison) key, binder);
                }
                bindEntries.add((Intent.FilterComparison) key); // bindService lists the intent with the started ones
                // Puts the answer into this same map through Robolectric; the remove below takes
                // it out again and returns it.
                shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
                return remove(key); // Robolectric's own answer for the two, taken back for the next bind
            }
        });
    }

    private boolean hooked() {
        // Hooked only while the current instrumentation's shadow is the one that was replaced; a
        // new test's instrumentation makes this false, so answerBindService hooks again.
        return hooked != null && ShadowInstrumentation.getInstrumentation() != null
                && Shadow.extract(ShadowInstrumentation.getInstrumentation()) == hooked;
    }

    /**
     * The system's part of the app's services, which Robolectric only records: a started one gets
     * onStartCommand (created first), and one stopped (stopService, stopSelf) and unbound by its
     * last connection is unbound (onUnbind) and destroyed.
     */
    public void followServices() {
        answerBindService();
        if (!hooked()) {
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Each recorded startService gets onStartCommand, except the records made by bindService,
        // which the remove matches once.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            ComponentName name = serviceOf(intent);
            if (name != null && !bindEntries.remove(new Intent.FilterComparison(intent))) {
                Running running = running(name, intent);
                running.started = true;
                // The service is created if needed, marked started and given the next startId,
                // with flags 0.
                running.controller.withIntent(intent).startCommand(0, ++running.startId);
            }
        }
        // stopService only clears started; the service is destroyed by the connection check below.
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            Running running = services.get(serviceOf(intent));
            if (running != null) {
                running.started = false;
            }
        }
        List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
        // Iterates over a copy, because services are removed inside the loop.
        for (Running running : new ArrayList<>(services.values())) {
            ShadowService shadow = shadowOf(running.controller.get());
            // stopSelf is read from the shadow, and its flag is then reset so the same call is not
            // counted again after a later start.
            if (shadow.isStoppedBySelf()) {
                running.started = false;
                ReflectionHelpers.setField(shadow, "selfStopped", false);
            }
            // Connections the app has unbound are dropped.
            running.connections.removeIf(connection -> !bound.contains(connection));
            if (running.connections.isEmpty()) {
                // With no connections left, every bind intent gets onUnbind and the binders are
                // cleared, so a later bind calls onBind again.
                for (Intent.FilterComparison unbound : running.binders.keySet()) {
                    running.controller.get().onUnbind(unbound.getIntent());
                }
                running.binders.clear();
                // A service that is neither started nor bound is destroyed and forgotten; a
                // started one keeps running unbound.
                if (!running.started) {
                    services.values().remove(running);
                    running.controller.destroy();
                }
            }
        }
    }

    /** Takes the activities that called finish() through pause, stop and destroy, as the system does. */
    public void destroyFinished() {
        // Iterates over a copy, because finished controllers are removed inside the loop.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                controllers.remove(controller);
                controller.pause();
                // The result is handed over after pause but before stop and destroy, and before
                // the caller is resumed below, so onActivityResult comes before the caller's
                // onResume.
                returnResult(activity);
                controller.stop().destroy();
                closeWindowsOf(activity);
            }
        }
        // When the current activity finished, the last remaining controller is resumed and becomes
        // current; with none left, current stays on the finished one.
        if (current != null && current.isFinishing() && !controllers.isEmpty()) {
            ActivityController<? extends Activity> top = controllers.get(controllers.size() - 1);
            top.resume();
            current = top.get();
        }
    }

    /** The windows a destroyed activity left (its dialogs, popups) are closed, as the system closes them. */
    private static void closeWindowsOf(Activity activity) {
        for (View root : windows()) {
            android.content.Context context = root.getContext();
            // Unwraps ContextWrapper layers, such as the themed wrappers of dialogs, until it
            // reaches the activity or runs out.
            while (context != activity && context instanceof android.content.ContextWrapper) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (context == activity) {
                // Removed at once, so a dialog of a destroyed activity no longer appears in
                // windows() or screenWindows().
                android.view.WindowManagerGlobal.getInstance().removeView(root, true);
            }
        }
    }

    /** True when the current activity is of the named class and not finishing. */
    public boolean at(String className) {
        // False both for another class and for a current activity that called finish but has not
        // been destroyed yet.
        return current != null && current.getClass().getName().equals(className) && !current.isFinishing();
    }

    /** The newest started activity of the class that is not finishing, under the current one or on top; null if none. */
    public <T extends Activity> T running(Class<T> type) {
        // Searches from the newest controller down, so the topmost matching activity is returned.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (type.isInstance(activity) && !activity.isFinishing()) {
                return type.cast(activity);
            }
        }
        return null;
    }

    /** The app's windows (activity, dialogs, popups), topmost last. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // A copy of WindowManagerGlobal's internal view list, so callers can iterate while
            // windows are added or removed.
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The windows a user sees: the topmost activity's and the dialogs and popups above it. */
    public static List<View> screenWindows() {
        List<View> roots = windows();
        // Walks from the topmost window down to the second one, looking for the highest shown
        // activity window; everything from there up is what the user sees. For example, [activity
        // A, activity B, dialog] gives [B, dialog]. When nothing above index 0 qualifies, all
        // windows are returned.
        for (int i = roots.size() - 1; i > 0; i--) {
            ViewGroup.LayoutParams params = roots.get(i).getLayoutParams();
            if (roots.get(i).isShown() && params instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) params).type
                    == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                return new ArrayList<>(roots.subList(i, roots.size()));
            }
        }
        return roots;
    }

    /** Clicks the first shown view with this id on screen; false when there is none. */
    public static boolean click(int id) {
        List<View> roots = screenWindows();
        // Topmost window first, so a dialog's view is clicked rather than a view with the same id
        // behind it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                view.performClick();
                return true;
            }
        }
        return false;
    }

    /** The id R.id.NAME of the app, or 0. */
    public static int idOf(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // Looks the name up in the resources at run time; 0 means the app has no such id.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** Taps the shown view with the id R.id.NAME; false when there is none. */
    public boolean tapId(String name) {
        int id = idOf(name);
        // An unknown name gives 0 and no click.
        return id != 0 && click(id);
    }

    /**
     * Taps the shown view whose text or content description is the text (else the first that holds
     * it), in the topmost window first; a list is scrolled to it when it is off screen. The tap goes
     * to the view or, when it takes no clicks, to the nearest ancestor that does.
     */
    public boolean tap(String text) {
        View view = findScrolled(text);
        if (view == null) {
            return false;
        }
        View target = view;
        // Climbs to the nearest clickable ancestor, since a label inside a row often takes no
        // clicks; the climb stops at the window root.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.isClickable() ? target : view).performClick();
        return true;
    }

    /**
     * Puts the text into the shown EditText with the id R.id.NAME, else into the shown EditText
     * whose hint is NAME (a field made in code without an id); false when there is none.
     */
    public boolean type(String name, String text) {
        int id = idOf(name);
        List<View> roots = screenWindows();
        // Two passes, each going through the windows from the top: first by id, skipped when idOf
        // gives 0, then by hint.
        for (boolean byId : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; (id != 0 || !byId) && i >= 0; i--) {
                View view = byId ? roots.get(i).findViewById(id) : roots.get(i).findViewByPredicate(v -> v.isShown()
                        && v instanceof EditText && android.text.TextUtils.equals(name, ((EditText) v).getHint()));
                if (view instanceof EditText && view.isShown()) {
                    // Takes focus first, as a user's tap would, so focus listeners run before the
                    // text changes.
                    view.requestFocus();
                    ((EditText) view).setText(text);
                    return true;
                }
            }
        }
        return false;
    }

    /** Presses back: to the topmost window when a dialog or popup shows, else to the activity. */
    public void back() {
        // A waiting picker or crop counts as the top screen.
        if (waitingPicker() != null) {
            // the system's picker or crop is on top: back closes it, the screen that asked gets no files
            answerPicker(Activity.RESULT_CANCELED, null);
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        List<View> roots = windows();
        View top = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        // A shown window above the current activity, such as a dialog or popup, gets the key down
        // and then the key up; otherwise the activity's onBackPressed runs.
        if (top != null && current != null && top != current.getWindow().getDecorView() && top.isShown()) {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (current != null) {
            current.onBackPressed();
        }
        // Work posted by the back press runs, then finished activities are destroyed and their
        // caller resumed.
        shadowOf(Looper.getMainLooper()).idle();
        destroyFinished();
    }

    /** The text of the latest toast, or null. */
    public static String latestToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** Shown, and some of it inside its window (not on a page or scrolled part out of sight). */
    private static boolean onScreen(View view) {
        // A shown view whose width and height are both zero, because it was never laid out, counts
        // as on screen; otherwise some part of it must lie in its window's visible area.
        return view.isShown() && (view.getWidth() == 0 && view.getHeight() == 0
                || view.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** The shown view with the text (see findText), the screen's lists scrolled item by item until one shows it. */
    private static View findScrolled(String text) {
        View view = findText(text);
        // Position i is scrolled into view in every list long enough to have it. The search ends
        // when the text is found, after 200 positions, or when no list has position i; lists of 5
        // and 12 items try positions 0 to 11.
        for (int i = 0; view == null && i < 200 && scrollLists(i); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            view = findText(text);
        }
        return view;
    }

    private static View findText(String text) {
        List<View> roots = screenWindows();
        // An exact match in any window is looked for first, then a substring match, so a view
        // whose whole text is the target wins over one that only contains it.
        for (boolean exact : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = findText(roots.get(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text, boolean exact) {
        // A view that is off screen hides its whole subtree from the search.
        if (!onScreen(view)) {
            return null;
        }
        CharSequence own = view instanceof TextView ? ((TextView) view).getText() : null;
        for (CharSequence value : new CharSequence[] {own, view.getContentDescription()}) {
            // The exact pass compares trimmed text, while the substring pass does not trim; a
            // TextView's text is checked before its content description.
            if (value != null && (exact ? value.toString().trim().equals(text) : value.toString().contains(text))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls every shown list of the screen to its item `position`; false when no list has it. */
    private static boolean scrollLists(int position) {
        List<RecyclerView> lists = new ArrayList<>();
        for (View root : screenWindows()) {
            collectLists(root, lists);
        }
        boolean moved = false;
        for (RecyclerView list : lists) {
            // Lists shorter than the position are left alone; moved is true when at least one list
            // scrolled.
            if (list.getAdapter() != null && position < list.getAdapter().getItemCount()) {
                list.scrollToPosition(position);
                // The list is measured and laid out at its current size, so the newly scrolled
                // rows exist as views for the next search.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                moved = true;
            }
        }
        return moved;
    }

    private static void collectLists(View view, List<RecyclerView> lists) {
        // Hidden subtrees add no lists.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectLists(group.getChildAt(i), lists);
            }
        }
    }

    /** The texts a user sees: every TextView with text on screen (screenWindows), in drawing order. */
    public static List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : screenWindows()) {
            collect(root, texts);
        }
        return texts;
    }

    /** The shown texts under one view. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped and the rest are trimmed, so entries can be compared with
            // exact strings.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Draws the current screen once, as a device does each frame: Robolectric draws nothing by
     * itself, so a pager's page change (scrolled while drawing) would never end. True, for a wait.
     */
    public boolean drawFrame() {
        View decor = current.getWindow().getDecorView();
        // At least 1x1, so a decor that is not laid out yet still gives a valid bitmap.
        decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** Draws the current activity's window (and the windows above it) into a PNG. */
    public void writePng(File file) throws IOException {
        View decor = current.getWindow().getDecorView();
        // A decor that was never laid out is drawn at 1080x1920.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Windows below the current decor are skipped: drawing starts at the decor and includes
        // every shown window above it.
        boolean above = false;
        for (View root : windows()) {
            if (root == decor) {
                above = true;
            }
            if (above && root.isShown()) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                int save = canvas.save();
                // The decor is shifted only sideways, and every other window to its position on
                // screen.
                canvas.translate(at[0], root == decor ? 0 : at[1]);
                root.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
        // The folder is created so the PNG can be written into a new directory.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- screens started for a result, the system's picker and crop, quick taps, a view in a row ----

    /** A screen started for a result: the screen that asked, the request code it asked with, the Intent. */
    private static final class Request {
        final Activity caller;
        final int code;
        final Intent intent;

        Request(Activity caller, int code, Intent intent) {
            this.caller = caller;
            this.code = code;
            this.intent = intent;
        }
    }

    private static final String CROP = "com.android.camera.action.CROP";

    /** The started screens that owe their caller a result. */
    private final Map<Activity, Request> owed = new HashMap<>();
    /** The system's picker or crop that was asked for and is not answered yet. */
    private Request picker;

    /**
     * The request of a start the app made, when it was for a result (else null), asked by the screen
     * on top. Robolectric records every start twice, in the same order: in the started activities
     * and, with its request code, in the ones for a result; the records before this one belong to
     * starts that a test took from the first list itself.
     */
    private Request request(Intent started) {
        // Robolectric's private list of for-result records, read from the instrumentation's
        // shadow.
        List<ShadowActivity.IntentForResult> records = ReflectionHelpers.getField(
                Shadow.extract(InstrumentationRegistry.getInstrumentation()), "startedActivitiesForResults");
        for (int i = 0; i < records.size(); i++) {
            ShadowActivity.IntentForResult record = records.get(i);
            if (record.intent == started) {
                // Matched by identity; the matched record and every earlier one are removed, so
                // the next lookup starts after it.
                records.subList(0, i + 1).clear();
                // A plain startActivity is recorded with a negative request code and gives no
                // Request; the caller is the current activity.
                return record.requestCode >= 0 && current != null ? new Request(current, record.requestCode, started) : null;
            }
        }
        return null;
    }

    private void owe(Activity started, Request request) {
        if (request != null) {
            owed.put(started, request);
        }
    }

    /** A request for the system's content picker or crop waits for pick() (true), or it is none of them. */
    private boolean waitsForPick(Request request) {
        // Only a for-result request with GET_CONTENT or the crop action is kept; the picker field
        // holds one request at a time.
        if (request == null || !(Intent.ACTION_GET_CONTENT.equals(request.intent.getAction()) || CROP.equals(request.intent.getAction()))) {
            return false;
        }
        picker = request;
        System.out.println("[driver] the system's " + (CROP.equals(request.intent.getAction()) ? "crop" : "picker")
                + " waits for the files: " + request.intent);
        return true;
    }

    /** Hands a finished screen's result to the screen that started it for a result, as the system does. */
    private void returnResult(Activity finished) {
        Request request = owed.remove(finished);
        // No result is sent to a caller that has already been destroyed.
        if (request != null && !request.caller.isDestroyed()) {
            shadowOf(request.caller).internalCallDispatchActivityResult(null, request.code,
                    shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
    }

    /** The picker or crop that waits, unless the screen that asked is gone. */
    private Request waitingPicker() {
        // A picker whose caller has finished or been destroyed is dropped.
        if (picker != null && (picker.caller.isFinishing() || picker.caller.isDestroyed())) {
            picker = null;
        }
        return picker;
    }

    private void answerPicker(int resultCode, Intent data) {
        Request request = picker;
        picker = null;
        // The result goes straight to the caller's onActivityResult through its shadow; no
        // activity is ever started for the picker.
        shadowOf(request.caller).internalCallDispatchActivityResult(null, request.code, resultCode, data);
    }

    /**
     * Answers the system's content picker or crop that the app asked for (ACTION_GET_CONTENT or
     * com.android.camera.action.CROP, for a result) as the system does. The picker gives the files as
     * file: URIs, the first in the result's data and all of them in its ClipData. The crop takes the
     * first file as the cropped picture: it is written to the output the crop was asked for
     * (MediaStore.EXTRA_OUTPUT), and that URI is the answer's data. False when nothing waits.
     */
    public boolean pick(String... paths) throws IOException {
        followStartedActivities();
        Request request = waitingPicker();
        // False when nothing waits or no path is given; in the second case the picker stays
        // waiting.
        if (request == null || paths.length == 0) {
            return false;
        }
        Intent result = new Intent();
        if (CROP.equals(request.intent.getAction())) {
            // The crop's output URI is used as a file path: its folder is created and the first
            // file is copied over it.
            Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File out = new File(output.getPath());
            out.getParentFile().mkdirs();
            Files.copy(new File(paths[0]).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            result.setData(output);
        } else {
            for (String path : paths) {
                Uri uri = Uri.fromFile(new File(path).getAbsoluteFile());
                // The first file sets both the data and a new ClipData, and later files are added
                // to the ClipData; two paths give data set to the first and a ClipData of two
                // items.
                if (result.getClipData() == null) {
                    result.setData(uri).setClipData(ClipData.newRawUri(null, uri));
                } else {
                    result.getClipData().addItem(new ClipData.Item(uri));
                }
            }
        }
        answerPicker(Activity.RESULT_OK, result);
        return true;
    }

    /** Taps the view with the text `times` times in quick succession (a tenth of a second apart). */
    public boolean tap(String text, int times) {
        boolean done = tap(text);
        // Stops at the first tap that fails; between taps the looper clock moves 100 ms, so each
        // tap arrives as a separate event.
        for (int i = 1; done && i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            done = tap(text);
        }
        return done;
    }

    /**
     * Taps the nth shown view R.id.NAME of the screen (1: the first; topmost window first, then in
     * layout order) `times` times in quick succession (a tenth of a second apart); false when there
     * is none. A view that takes no clicks gets a finger's touch at its place on screen, given to its
     * window as the system gives it, so the row or the player that holds it gets the touch.
     */
    public boolean tapId(String name, int nth, int times) {
        int id = idOf(name);
        boolean done = true;
        for (int i = 0; done && i < times; i++) {
            if (i > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            List<View> found = new ArrayList<>();
            List<View> roots = screenWindows();
            for (int w = roots.size() - 1; id != 0 && w >= 0; w--) {
                collectId(roots.get(w), id, found);
            }
            // found lists matches topmost window first, then in layout order; nth counts from 1,
            // so nth 2 needs at least two matches.
            done = found.size() >= nth;
            if (done) {
                View view = found.get(nth - 1);
                if (view.isClickable()) {
                    view.performClick();
                } else { // a view that takes no clicks: a finger at its centre on screen, given to its window's root
                    int[] at = new int[2];
                    view.getLocationInWindow(at);
                    // The view's centre in window coordinates, which is what the root view's
                    // dispatchTouchEvent takes.
                    float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
                    long now = android.os.SystemClock.uptimeMillis();
                    // Down and up, 50 ms apart in event time, are sent to the window root, so the
                    // touch is routed through the hierarchy as a real finger's would be.
                    view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
        return done;
    }

    private static void collectId(View view, int id, List<View> found) {
        // Views under a hidden parent are not collected.
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectId(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /**
     * Taps the view R.id.NAME inside the list row (or the nearest group) that shows the text: from the
     * shown view with the text (a list scrolled to it) up to the first parent holding a shown NAME,
     * not past the row's list. False when there is none.
     */
    public boolean tapIn(String text, String name) {
        int id = idOf(name);
        View view = findScrolled(text);
        // Walks up from the view with the text, searching each group's subtree with findViewById.
        // The walk stops before reaching a RecyclerView or AdapterView, so a view in another row
        // is never chosen. When the text is not found the view is null, and the result is false.
        for (View group = view; id != 0 && group != null && !(group instanceof RecyclerView || group instanceof AdapterView);
                group = group.getParent() instanceof View ? (View) group.getParent() : null) {
            View target = group.findViewById(id);
            if (target != null && target.isShown()) {
                target.performClick();
                return true;
            }
        }
        return false;
    }
}
