/*
 * Robolectric test of the SMS slider bridge on the register screen. No page script runs here, so
 * the test plays the page's part itself. It calls the web view client's onPageFinished, fetches
 * the server's send-code URL as the page would, and invokes the "testInterface" object the app
 * added, through reflection. shownPage finds the popup's web view across the screen's windows, and
 * ShadowWebView reports what the app loaded and evaluated in it. The end state is checked on
 * screen (message, hidden popup, countdown) and in the server's sms_codes store.
 */
package com.lorberex.beautifultv.web;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.LoginActivity;
import com.lorberex.beautifultv.mvp.ui.activity.RegisterActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;

import app.common.RouteNavigator;
import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bridges between the app and its pages. No page script runs under Robolectric, so a test
 * takes the page's steps itself (its request to the server, its call of the object the app added).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BridgeTest {

    /**
     * The number is typed into the phone field, sent in the server request and in the bridge
     * payload, and looked up in sms_codes, so all four must match.
     */
    private static final String PHONE = "13900000456";

    /**
     * A new instance per test gives each test its own driver and server.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Fails with all visible texts when the condition isn't reached within the given seconds.
     */
    private void await(int seconds, java.util.function.Predicate<AppDriver> until) {
        assertTrue(AppDriver.visibleTexts().toString(), driver.run(Duration.ofSeconds(seconds), until));
    }

    /** The shown web view of the topmost window that has one (the popup over the screen), or null. */
    private static WebView shownPage() {
        WebView page = null;
        // Windows are walked in order and a later find replaces an earlier one, so the last window
        // that holds a shown web view wins, which is the popup over the screen. If no window holds
        // one, the result stays null.
        for (View window : AppDriver.screenWindows()) {
            WebView found = WebPages.webView(window);
            page = found != null ? found : page;
        }
        return page;
    }

    /**
     * "获取验证码" on the register screen shows the slider page with the phone put in; the
     * page's slide has the server send the code, and its answer through "testInterface" closes the
     * popup, shows the server's message and starts the countdown.
     */
    @Test
    public void theSliderPageHasTheServerSendTheCodeAndTheButtonCountsDown() throws Exception {
        RouteNavigator.openLogin();
        await(20, d -> d.at(LoginActivity.class.getName()));
        assertTrue(driver.tap("注册"));
        await(20, d -> d.at(RegisterActivity.class.getName()));
        Activity register = driver.current();
        driver.type("mPhone", PHONE);
        TextView getCode = register.findViewById(R.id.mGetvcode);
        // The button becomes enabled only after the phone is typed, and tapping it earlier does
        // nothing.
        await(20, d -> getCode.isEnabled());
        assertTrue(driver.tapId("mGetvcode"));
        // A one-slot array, because the lambda can't assign a local variable but can fill an
        // array.
        WebView[] page = {null};
        await(5, d -> (page[0] = shownPage()) != null);
        ShadowWebView shadow = shadowOf(page[0]);
        assertEquals(ApiUrls.getCheckMessageUrl(), shadow.getLastLoadedUrl());
        // the page has loaded: the app puts the phone in
        shadow.getWebViewClient().onPageFinished(page[0], shadow.getLastLoadedUrl());
        assertEquals("javascript:setCheckMessagePhone('" + PHONE + "')", shadow.getLastEvaluatedJavascript());

        // the slide to the right end: the page's request, then its call of the bridge
        String reply = WebPages.fetch(driver.server().baseUrl() + "sms/singleSend?type=1&mobile=" + PHONE);
        assertTrue(reply, reply.startsWith("200 "));
        // fetch returns "status body"; substring(4) drops the three-digit status and its space,
        // for example "200 {…}" becomes "{…}".
        JsonObject answer = JsonParser.parseString(reply.substring(4)).getAsJsonObject();
        JsonObject slide = new JsonObject();
        slide.add("code", answer.get("code"));
        slide.add("message", answer.get("message"));
        // successful is true only when the server's code is 0, as the page reports it.
        slide.addProperty("successful", answer.get("code").getAsInt() == 0);
        slide.addProperty("mobile", PHONE);
        slide.addProperty("type", 1);
        Object bridge = shadow.getJavascriptInterface("testInterface");
        // The bridge's class isn't visible to the test, so getSlideData is found and called by
        // reflection, with setAccessible in case it isn't public.
        Method getSlideData = bridge.getClass().getMethod("getSlideData", String.class);
        getSlideData.setAccessible(true);
        getSlideData.invoke(bridge, slide.toString());

        // The countdown shows on the button as a number ending in " S", and the popup must no
        // longer be shown.
        await(5, d -> AppDriver.visibleTexts().contains("验证码已发送") && !page[0].isShown()
                && getCode.getText().toString().endsWith(" S"));
        assertNotNull("the server holds a code for the phone", driver.server().store().byField("sms_codes", "mobile", PHONE));
    }
}
