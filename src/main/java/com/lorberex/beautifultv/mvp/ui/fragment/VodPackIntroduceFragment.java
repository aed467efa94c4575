/*
 * Shows a pack's introduction by loading a bundled HTML page into an AgentWebView and passing the
 * fragment's data string to the page's setData JavaScript function. Injection is tried right after
 * the view is created, at once when isReady is already true and otherwise after 500 ms. It is
 * tried again whenever the WebView client reports that the bundled page has finished loading,
 * which also sets isReady. The WebView is created per view and destroyed in onDestroy, and the
 * lifecycle overrides add analytics page tracking.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.lorberex.beautifultv.R;
import com.blankj.utilcode.util.AppUtils;
import com.just.agentweb.AgentWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

import timber.log.Timber;

public class VodPackIntroduceFragment extends Fragment {

    private static final String ARG_PARAM1 = "data";

    /**
     * Local asset page; onPageFinished compares each URL against this exact string to tell it
     * apart from other pages.
     */
    private String PATH = "file:///android_asset/vodPackIntroduce.html";

    /**
     * Inserted verbatim as the argument of setData, so it must already be a valid JavaScript
     * expression, such as a JSON object.
     */
    private String data;
    /**
     * Set once the bundled page finishes loading and never reset here, so it stays true for later
     * views of the same fragment instance.
     */
    private boolean isReady;
    private AgentWebView mWebView;

    private void injectData() {
        callJS("setData(" + data + ")");
    }

    private void callJS(String js) {
        // The javascript: prefix is added to every snippet before evaluation, and the returned
        // value is only logged.
        String vodpackIntroduceStr = "javascript:" + js;
        mWebView.evaluateJavascript(
                vodpackIntroduceStr,
                value -> {
                    Timber.d(value);
                });
    }

    public VodPackIntroduceFragment() {
        // Required empty public constructor
    }

    public static VodPackIntroduceFragment newInstance(String data) {
        VodPackIntroduceFragment fragment = new VodPackIntroduceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView =
                (AgentWebView)
                        inflater.inflate(R.layout.fragment_vod_pack_introduce, container, false);
        // Debugging of WebView contents is switched on for the whole process, and only in debug
        // builds.
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug());
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        // JavaScript has to be enabled for setData to run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(PATH);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, PATH);
        mWebView.setWebViewClient(
                new QMUIWebViewClient(false, false) {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Every navigation, including links away from the bundled page, is loaded
                        // in this same WebView and reported to the analytics helper; returning
                        // true replaces the default handling.
                        view.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(view, url);
                        return true;
                    }

                    @Override
                    public void onReceivedSslError(
                            WebView view, SslErrorHandler handler, SslError error) {
                        // Pages with certificate errors are not loaded.
                        handler.cancel();
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Only the bundled page counts; a followed link that finishes loading
                        // neither sets isReady nor injects data.
                        if (url.equals(PATH)) {
                            isReady = true;
                            // The page's setData exists now, however long the load took.
                            injectData();
                        }
                    }
                });

        // A true flag means an earlier view of this fragment already loaded the page, so the call
        // is made at once; otherwise injection waits 500 ms.
        if (isReady) {
            callJS("setData(" + data + ")");
        } else {
            mWebView.postDelayed(
                    () -> {
                        // Left within the half second: the fragment and its WebView are gone.
                        if (mWebView != null) {
                            injectData();
                        }
                    },
                    500);
        }
        return mWebView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The delayed task checks this field, so nulling it after destroy keeps that task from
            // touching the WebView.
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // The tracking calls in these overrides come after super and report visibility and
        // lifecycle changes to the analytics SDK.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
