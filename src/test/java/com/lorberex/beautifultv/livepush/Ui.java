/*
 * Gathers static helpers the live-push tests share. pointAppAtServer aims Retrofit's named domains
 * at the test server. Two reset helpers use reflection to clear state an earlier test left in
 * process-wide singletons: the SDK's service and contexts, and the event bus's subscriptions.
 * openMyLiveRooms signs in and routes to the live rooms screen, confirmMobileData answers an
 * optional prompt, and file writes throwaway content for a picker to return. All of these expect
 * AppDriver.startServer to have run first, since they read its base URL or need its seed users.
 */
package com.lorberex.beautifultv.livepush;

import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.ui.activity.LiveBroadcastActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.common.RouteNavigator;
import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * What a user does on the live-push and upload screens, for the tests: sign in and open my live
 * rooms, and make the files a test picks (AppDriver.pick answers the system's picker).
 */
public final class Ui {

    private Ui() {
    }

    /**
     * The app's hosts pointed at the test's server, which starts after the Application made its
     * Retrofit (as StartTest does): the API, and the upload hosts of the screens that take the base URL.
     */
    public static void pointAppAtServer() {
        // All three names get the same base URL, so API calls and both upload hosts reach the one
        // test server.
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        RetrofitUrlManager.getInstance().putDomain("upload", ApiUrls.getApiBaseUrl());
        RetrofitUrlManager.getInstance().putDomain("upload-video", ApiUrls.getApiBaseUrl());
    }

    /**
     * Forgets what an earlier test of the same JVM left in the live-push SDK's process-wide
     * singletons: the API client's service (made for that test's server) and the managers' kept
     * Application. Call it in @Before, after the server started.
     */
    public static void resetLivePushSdk() throws ReflectiveOperationException {
        // Called first so the client exists with this test's Application before its service field
        // is replaced below.
        app.live.api.LiveApiClient.getInstance(RuntimeEnvironment.getApplication());
        java.lang.reflect.Method create = app.live.api.LiveApiClient.class.getDeclaredMethod("createService");
        create.setAccessible(true);
        java.lang.reflect.Field service = app.live.api.LiveApiClient.class.getDeclaredField("service");
        service.setAccessible(true);
        // Both set(null, …) and invoke(null) work on statics. The new service is built while this
        // test's server runs, replacing one made for an earlier server.
        service.set(null, create.invoke(null));
        // Both managers keep a static appContext; each is pointed at this test's Application,
        // which Robolectric makes anew for every test.
        for (Class<?> manager : new Class<?>[] {com.dorvimex.flive.manager.FLLivePushManager.class,
                com.dorvimex.flive.manager.FLApiManager.class}) {
            java.lang.reflect.Field context = manager.getDeclaredField("appContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
    }

    /**
     * Drops the event subscriptions of fragments an earlier test of the same JVM destroyed without
     * their activity going through its end (the event bus is process-wide): a live push's end posts
     * LiveRefreshEvent to every subscribed broadcast list.
     */
    public static void forgetDestroyedSubscribers() throws ReflectiveOperationException {
        java.lang.reflect.Field field = org.simple.eventbus.EventBus.class.getDeclaredField("mSubscriptions");
        field.setAccessible(true);
        // This is the bus's own list, not a copy, so removing from it unsubscribes on the default
        // bus itself.
        List<?> subscriptions = (List<?>) field.get(org.simple.eventbus.EventBus.getDefault());
        for (Object subscription : subscriptions) {
            java.lang.reflect.Field target = subscription.getClass().getDeclaredField("target");
            target.setAccessible(true);
            Object subscriber = target.get(subscription);
            androidx.fragment.app.Fragment fragment = subscriber instanceof androidx.fragment.app.Fragment
                    ? (androidx.fragment.app.Fragment) subscriber : null;
            // Only fragments are dropped: those with no activity, those whose activity belongs to
            // another Application, and those whose lifecycle reached DESTROYED. Subscribers that
            // are not fragments always stay.
            if (fragment != null && (fragment.getActivity() == null
                    || fragment.getActivity().getApplication() != RuntimeEnvironment.getApplication()
                    || fragment.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED)) {
                subscriptions.remove(subscription);
            }
        }
    }

    /**
     * Signs in as user 1 (13800000001) through the login screen and opens my live rooms as the
     * personal center does, with the app's current user.
     */
    public static LiveBroadcastActivity openMyLiveRooms(AppDriver driver) {
        return openMyLiveRooms(driver, "13800000001");
    }

    /** The same for the seed user of this phone number (password 123456). */
    public static LiveBroadcastActivity openMyLiveRooms(AppDriver driver, String phone) {
        SignIn.as(driver, phone, "123456");
        // Opens the screen through the router with the user the sign-in stored, not by tapping
        // through the personal center.
        RouteNavigator.openLiveBroadcast(UserManageObserver.getInstance(RuntimeEnvironment.getApplication()).getUser());
        // Polls up to five seconds for the activity to be on top; on timeout the error lists the
        // visible texts, so a failure shows which screen came up instead.
        if (!driver.run(Duration.ofSeconds(5), d -> d.at(LiveBroadcastActivity.class.getName()))) {
            throw new AssertionError("my live rooms did not open: " + AppDriver.visibleTexts());
        }
        // The cast holds because the wait above confirmed the current activity's class.
        return (LiveBroadcastActivity) driver.current();
    }

    /** Answers "upload over mobile data?" (the test's network is not Wi-Fi) with 确定 when it is asked. */
    public static void confirmMobileData(AppDriver driver) {
        // The question is optional. If no visible text starts with it within five seconds, nothing
        // is tapped and the method returns without failing.
        if (driver.run(Duration.ofSeconds(5), d -> AppDriver.visibleTexts().stream().anyMatch(t -> t.startsWith("是否要在流量下上传")))) {
            driver.tap("确定");
        }
    }

    /** A file of the given size made by the test, standing for a picture or video on the phone. */
    public static File file(String name, int size) throws IOException {
        // Each call makes a fresh temporary directory, so two files of the same name never
        // overwrite each other.
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // Each byte is i * 31 cut to eight bits, so the content varies. For example, i = 9
            // gives 279, which wraps to 23. A size of 0 writes an empty file.
            bytes[i] = (byte) (i * 31);
        }
        Files.write(file.toPath(), bytes);
        return file;
    }
}
