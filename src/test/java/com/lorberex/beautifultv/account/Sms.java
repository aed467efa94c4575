/*
 * Stands in for the slider page's script during registration. slide() calls the server's
 * sms/singleSend directly and builds the JSON the page would pass on: code, message, successful
 * when code is 0, and mobile. It then waits up to 20 seconds for a shown WebView in any screen
 * window and invokes getSlideData on that page's "testInterface" bridge. code() reads the stored
 * code for the phone so a test can type it. findPage searches each window's view tree depth first.
 */
package com.lorberex.beautifultv.account;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorberex.beautifultv.start.AppDriver;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/**
 * The SMS steps of a test. The app's VerifyCodePopup shows the station's slider page
 * (html/verify/verify.html) whose script, after a good slide, asks the server for the SMS code and
 * hands the result to the page's bridge "testInterface". No page script runs under Robolectric, so
 * slide() takes the page's two steps; code() reads the code the server stored for the phone, as the
 * user reads it from the SMS.
 */
final class Sms {

    private Sms() {
    }

    static void slide(AppDriver driver, int type, String phone) throws Exception {
        HttpURLConnection request = (HttpURLConnection) new URL(driver.server().baseUrl()
                + "sms/singleSend?type=" + type + "&mobile=" + phone).openConnection();
        JsonObject reply;
        // The reply must be a JSON object with code and message. An HTTP status of 400 or above
        // makes getInputStream throw an IOException, which ends the step.
        try (InputStreamReader in = new InputStreamReader(request.getInputStream(), StandardCharsets.UTF_8)) {
            reply = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonObject result = new JsonObject();
        result.addProperty("code", reply.get("code").getAsInt());
        result.addProperty("message", reply.get("message").getAsString());
        // successful is true for code 0 and false for any other code.
        result.addProperty("successful", reply.get("code").getAsInt() == 0);
        result.addProperty("mobile", phone);
        // A one-element array lets the lambda below record the page it finds.
        WebView[] page = {null};
        driver.run(java.time.Duration.ofSeconds(20), d -> {
            for (View window : AppDriver.screenWindows()) {
                // Once a page is found, the ternary keeps it and findPage is not called on the
                // remaining windows.
                page[0] = page[0] != null ? page[0] : findPage(window);
            }
            return page[0] != null;
        });
        if (page[0] == null) {
            throw new AssertionError("the slider page is not on screen");
        }
        Object bridge = shadowOf(page[0]).getJavascriptInterface("testInterface");
        // getMethod finds public methods, inherited ones included; setAccessible lets the call go
        // through even when the bridge's class is not public.
        Method getSlideData = bridge.getClass().getMethod("getSlideData", String.class);
        getSlideData.setAccessible(true);
        getSlideData.invoke(bridge, result.toString());
    }

    static String code(AppDriver driver, String phone) {
        JsonObject sms = driver.server().store().byField("sms_codes", "mobile", phone);
        if (sms == null) {
            throw new AssertionError("the server sent no code to " + phone);
        }
        // Read straight from the store without polling, so this must follow slide(), whose server
        // call has returned by then.
        return sms.get("code").getAsString();
    }

    private static WebView findPage(View view) {
        // Hidden web views are skipped, so a page in an unseen window is not picked.
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findPage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
