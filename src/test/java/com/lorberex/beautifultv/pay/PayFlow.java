/*
 * Shared steps of the pay tests. homeSignedIn starts the server and maps the api-domain name in
 * RetrofitUrlManager to the API base URL. It then resets sign-in and starts MainActivity directly,
 * signs the user in and returns the home activity. openMine and waitFor drive and check screens,
 * and weChatAnswers sends the message the WeChat app sends after a payment. homeSignedIn must run
 * first, because the other steps act on the running app.
 */
package com.lorberex.beautifultv.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.start.AppDriver;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertTrue;

/** The steps the pay tests share: the app up against the server replacement, a user signed in. */
final class PayFlow {

    private PayFlow() {
    }

    /** Starts the server, the home screen (as the splash starts it) and signs the user in. */
    static Activity homeSignedIn(AppDriver driver, String phone) throws Exception {
        driver.startServer();
        // Maps the api-domain name to ApiUrls.getApiBaseUrl(), read after the server has started.
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
        // Starting MainActivity by intent skips the launcher and the agreement step that
        // NewsSteps.home goes through.
        Activity home = driver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        SignIn.as(driver, phone, "123456");
        return home;
    }

    /** Taps the "我的" tab of the home screen and then its entry with this title. */
    static void openMine(AppDriver driver, String entry) {
        assertTrue(driver.tap("我的"));
        // On failure the message lists the visible texts.
        assertTrue("the entry " + entry + " on " + AppDriver.visibleTexts(),
                driver.run(Duration.ofSeconds(5), d -> AppDriver.visibleTexts().contains(entry)));
        assertTrue(driver.tap(entry));
    }

    /** Runs the app until the current screen is of this class and shows this text. */
    static void waitFor(AppDriver driver, Class<?> screen, String text) {
        // The message is built before polling starts, so it shows the screen at the start of the
        // wait, not at timeout.
        assertTrue("expected " + screen.getSimpleName() + " showing " + text + "; at " + driver.current().getClass().getSimpleName()
                        + " " + AppDriver.visibleTexts(),
                driver.run(Duration.ofSeconds(8), d -> d.at(screen.getName()) && AppDriver.visibleTexts().contains(text)));
    }

    /**
     * Answers as the WeChat app does after a payment: its message to the app's WXPayEntryActivity
     * carrying the result code (0 paid, -1 failed, -2 cancelled).
     */
    static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // Writes the response's fields, including errCode, into the bundle carried to the entry
        // activity.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        // The target is addressed by full class name in the app's own wxapi package.
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
    }
}
