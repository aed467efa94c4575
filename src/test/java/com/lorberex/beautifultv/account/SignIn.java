/*
 * Signs in the way a user does and resets the app's process-wide state between tests. as()
 * re-points Retrofit at the test server, then opens the login screen by route and fills it through
 * enter(). It then polls until the app holds the user and the login screen is finishing, failing
 * with the visible texts if that does not happen. reset() starts a fresh process through AppDriver
 * and re-points Retrofit. Both read the server's base URL from a system property, so they have
 * effect only after the server is started.
 */
package com.lorberex.beautifultv.account;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.ui.activity.LoginActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import app.common.RouteNavigator;

/**
 * Signs in through the app's own login screen, as a user does: the app's route to the screen
 * (RouteNavigator.openLogin), the phone and password typed in, the agreement ticked, "登录" tapped.
 * Returns once the app holds the signed-in user (UserManageObserver.isLogin()).
 */
public final class SignIn {

    private SignIn() {
    }

    public static void as(AppDriver driver, String phone, String password) {
        // A sign-in is no new process: the running app keeps its singletons (the statistics config
        // that MainActivity loaded, which sets how often a playing video records its history).
        pointRetrofit();
        Activity login = openLogin(driver);
        enter(login, phone, password);
        // Both conditions are needed. Waiting on the user alone could leave the login screen still
        // on top for the test's next step.
        if (!driver.run(Duration.ofSeconds(30), d -> user().isLogin() && login.isFinishing())) {
            throw new AssertionError("sign-in as " + phone + " did not end with the app holding the user; on screen: "
                    + AppDriver.visibleTexts());
        }
    }

    /**
     * Forgets what an earlier test of the same JVM left in the app's process-wide singletons: ARouter
     * keeps the Application of its first init (it would start screens in that old Application), and
     * UserManageObserver keeps its user and its database; and points the app's Retrofit at the test's
     * server. Call it in @Before, after the server started.
     */
    public static void reset() {
        AppDriver.newProcess();
        pointRetrofit();
    }

    private static void pointRetrofit() {
        // When the property is unset, Retrofit keeps whatever base URL it had.
        String server = System.getProperty(app.config.ApiConfig.PROPERTY_BASE_URL);
        if (server != null) {
            pointRetrofitAt(server);
        }
    }

    /**
     * The app's Retrofit took its base URL when the Application was made, before the test's server
     * started; the calls without a Domain-Name header (MessageApi) go to it, so it is pointed at
     * the server here (the calls with one are pointed by RetrofitUrlManager).
     */
    private static void pointRetrofitAt(String url) {
        try {
            Object repository = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                    .repositoryManager();
            // getDeclaredMethod looks only on the repository's own class, not its superclasses,
            // and setAccessible opens the method if it is not public.
            java.lang.reflect.Method retrofit = repository.getClass().getDeclaredMethod("retrofit");
            retrofit.setAccessible(true);
            Object instance = retrofit.invoke(repository);
            Field baseUrl = instance.getClass().getDeclaredField("baseUrl");
            baseUrl.setAccessible(true);
            // okhttp3.HttpUrl.get throws IllegalArgumentException for a malformed URL; that
            // exception is not caught below.
            baseUrl.set(instance, okhttp3.HttpUrl.get(url));
        } catch (ReflectiveOperationException e) {
            // A missing method or field turns into an unchecked exception, so the test fails at
            // setup rather than later on a wrong host.
            throw new IllegalStateException(e);
        }
    }

    /** Opens the login screen by the app's route and returns it. */
    static Activity openLogin(AppDriver driver) {
        RouteNavigator.openLogin();
        if (!driver.run(Duration.ofSeconds(20), d -> d.at(LoginActivity.class.getName()))) {
            throw new AssertionError("the login screen did not open");
        }
        // The poll above just saw LoginActivity in front, so current() returns the login screen.
        return driver.current();
    }

    /** Types phone and password into the login screen, ticks the agreement and taps "登录". */
    static void enter(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.mPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.mPassword)).setText(password);
        CheckBox agree = login.findViewById(R.id.mDescribe1);
        if (!agree.isChecked()) {
            // A click toggles the box, so it is clicked only when unticked; clicking a ticked box
            // would untick it.
            agree.performClick();
        }
        // The fields get their text directly and the button is clicked directly; the caller polls
        // for the result.
        login.findViewById(R.id.mSign).performClick();
    }

    static UserManageObserver user() {
        // Not cached in a field: each call asks UserManageObserver.getInstance for the
        // application's observer.
        return UserManageObserver.getInstance(RuntimeEnvironment.getApplication());
    }
}
