/*
 * Decides for each navigation whether the web view loads the url or the system gets it as an
 * Intent. shouldOverrideUrlLoading separates web schemes from the rest and checks whether any
 * installed activity resolves the Intent. It then applies the chosen way.
 */
package com.lorberex.beautifultv.mvp.ui.widget.agentwebx5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The client AgentWebX5 installs around the page host's own: web addresses (http, https, file,
 * javascript, about) stay in the web view; a link to another app is opened directly, after
 * asking the user, or not at all, as OpenOtherPageWays says. With interceptUnknownScheme set, a
 * scheme no installed app handles is swallowed instead of being shown as an error page.
 */
public class DefaultWebClient extends WrapperWebViewClient {

    /**
     * How a link that belongs to another app is opened.
     */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final Activity mActivity;
    private final OpenOtherPageWays mWays;
    private final boolean mInterceptUnknownScheme;

    public DefaultWebClient(Activity activity, WebViewClient client, OpenOtherPageWays ways, boolean interceptUnknownScheme) {
        super(client);
        this.mActivity = activity;
        // A null way becomes ASK.
        this.mWays = ways == null ? OpenOtherPageWays.ASK : ways;
        this.mInterceptUnknownScheme = interceptUnknownScheme;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Web schemes and a null url go to the wrapped client's handling.
        if (url == null || isWebScheme(url)) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // resolveActivity returns null when no installed app can open the link, as with an unknown
        // custom scheme.
        boolean handled = intent.resolveActivity(mActivity.getPackageManager()) != null;
        if (!handled) {
            // true swallows the link; otherwise the wrapped handling decides.
            return mInterceptUnknownScheme || super.shouldOverrideUrlLoading(webView, url);
        }
        if (mWays == OpenOtherPageWays.DERECT) {
            start(intent);
        } else if (mWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(mActivity)
                    .setMessage("是否打开其他应用？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> start(intent))
                    .show();
        }
        // true for every way, DISALLOW included, so the web view never tries to load a non-web
        // link that an app can open.
        return true;
    }

    private void start(Intent intent) {
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // The app went away between the check and the click.
        }
    }

    private static boolean isWebScheme(String url) {
        String lower = url.toLowerCase();
        return lower.startsWith("http:") || lower.startsWith("https:") || lower.startsWith("file:")
                || lower.startsWith("javascript:") || lower.startsWith("about:");
    }
}
