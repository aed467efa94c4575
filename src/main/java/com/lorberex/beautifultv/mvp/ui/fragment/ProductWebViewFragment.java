/*
 * Shows one URL in an AgentWebView inside a plain AndroidX fragment, with the same link routing as
 * the product detail page. The URL given to newInstance is stored in the arguments, read in
 * onCreate and loaded in onCreateView, which builds the whole view from a layout whose root is the
 * web view. Visibility, pause, resume and view-creation callbacks are forwarded to the analytics
 * FragmentTrackHelper so page views are tracked. onDestroy releases the web view.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorberex.beautifultv.R;
import com.just.agentweb.AgentWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import app.common.RouteNavigator;

import timber.log.Timber;

public class ProductWebViewFragment extends Fragment {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "url";

    /**
     * Stays null when the fragment was created without arguments.
     */
    private String url;

    /**
     * Assigned in onCreateView and cleared in onDestroy, so it is null outside that span.
     */
    public AgentWebView mWebView;

    public static ProductWebViewFragment newInstance(String param1) {
        ProductWebViewFragment fragment = new ProductWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports the visibility hint to the analytics tracker after the framework has applied it.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(ARG_PARAM1);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout root must be an AgentWebView or this cast throws ClassCastException. Passing
        // false leaves attaching to the fragment manager, which adds the view returned from
        // onCreateView.
        mWebView = (AgentWebView) inflater.inflate(R.layout.fragment_product_web_view,
                container, false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Routes "showurl" links to the native product screen by stripping the seven-character
        // prefix. Other URLs are loaded in this view and recorded for analytics. Returning true
        // means the WebView never loads a URL on its own, and a certificate error cancels the
        // load.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            @Override
            public void onReceivedSslError(WebView webView,
                                           SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("showurl")) {
                    url = url.substring(7);
                    Timber.e("url:%s", url);
                    RouteNavigator.openProduct(url);

                } else {
                    view.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(view,url);
                }
                return true;
            }
        });
        // Loads the URL read in onCreate, so this depends on onCreate having run with arguments.
        mWebView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView,url);
        return mWebView;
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
    public void onDestroy() {
        super.onDestroy();
        // destroy frees the web view's resources and nulling drops the reference. The null check
        // skips both when no view was ever created.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }
}
