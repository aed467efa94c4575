package com.lorberex.beautifultv.web;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorberex.beautifultv.start.AppDriver;

import app.config.url.ApiUrls;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers of the web part: the web views on screen, the pages they load, links in texts. */
public final class WebPages {

    private WebPages() {
    }

    /** The first shown system web view under the view (the X5 view holds one when it has no core). */
    public static WebView webView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The URL the shown web view of the view was last asked to load, or null. */
    public static String loadedUrl(View view) {
        WebView webView = webView(view);
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }

    /** The page a web view loads, fetched as the web view does: status and body. */
    public static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return connection.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** Taps the link (a clickable span) with this text in a shown text; false when none shows. */
    public static boolean tapLink(String text) {
        for (View root : AppDriver.windows()) {
            ClickableSpan span = span(root, text);
            if (span != null) {
                span.onClick(root);
                return true;
            }
        }
        return false;
    }

    private static ClickableSpan span(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (int at = spanned.toString().indexOf(text); at >= 0; at = spanned.toString().indexOf(text, at + 1)) {
                ClickableSpan[] spans = spanned.getSpans(at, at + text.length(), ClickableSpan.class);
                if (spans.length > 0) {
                    return spans[0];
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ClickableSpan found = span(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A web view sends the cookies the device holds for a page with the request that loads it (a test's shadow of WebView). */
    @Implements(WebView.class)
    public static class CookiesOnLoad extends ShadowWebView {

        /** The cookies each page was asked for with (null: none). */
        public static final Map<String, String> SENT = new HashMap<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            SENT.put(url, CookieManager.getInstance().getCookie(url));
            super.loadUrl(url);
        }

        /** Taps the vote float on top of the current screen; the cookies its vote page v1 was loaded with. */
        public static String ofTheVotePageItsFloatOpens(AppDriver driver) {
            SENT.clear();
            ViewGroup content = driver.current().findViewById(android.R.id.content);
            content.getChildAt(content.getChildCount() - 1).performClick(); // the vote float, on top of the screen
            String vote = ApiUrls.getVoteUrl() + "v1";
            assertTrue("the vote page loads", SENT.containsKey(vote));
            return SENT.get(vote);
        }
    }
}
