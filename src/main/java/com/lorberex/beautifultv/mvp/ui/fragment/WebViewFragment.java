/*
 * Loads one web page whose address comes from newInstance through the fragment arguments; initData
 * builds the AgentWeb inside frameContainer and opens the page. The other lifecycle methods
 * forward pause, resume and destroy to AgentWeb's web lifecycle while taking the hidden state into
 * account. agentWeb is null before initData and after onDestroyView, and every forwarder checks
 * for that.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.presenter.WebViewPresenter;

import app.common.WebViewSettings;
import app.contract.WebViewContract;
import app.databinding.FragmentWebViewBinding;
import app.di.component.DaggerWebViewComponent;

/**
 * Embedded web page (layout fragment_web_view): the page at the "url" argument in an AgentWeb
 * inside frameContainer. Its hosts (WebViewActivity, NewsTabsFragment, SpecialTopicActivity,
 * LaunchPageActivity, MediaFragment) bring their own title bars, so the layout's toolbar stays
 * hidden. The web view pauses while the fragment is hidden.
 */
public class WebViewFragment extends BaseFragment<FragmentWebViewBinding, WebViewPresenter> implements WebViewContract.View2 {

    private static final String ARG_URL = "url";

    /**
     * Injected by WebViewFragmentInjector.
     */
    public Gson mGson;

    private AgentWeb agentWeb;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        // The address travels in the arguments so it survives the system recreating the fragment.
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWebViewComponent.builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.toolbar.setVisibility(View.GONE);
        // A fragment made without newInstance has no arguments and gets a null address.
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        // Fills frameContainer (-1 is MATCH_PARENT for both sides), shows AgentWeb's default
        // progress indicator and applies the app's WebViewSettings before loading url.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.frameContainer, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setAgentWebWebSettings(new WebViewSettings(requireActivity()))
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (agentWeb != null) {
            // Hiding through a transaction does not pause the fragment, so the page is paused here
            // instead.
            if (hidden) {
                agentWeb.getWebLifeCycle().onPause();
            } else {
                agentWeb.getWebLifeCycle().onResume();
            }
        }
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // A hidden fragment still resumes with its host, so the page stays paused until
        // onHiddenChanged shows it again.
        if (agentWeb != null && !isHidden()) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (agentWeb != null) {
            // Destroyed together with the view and cleared so later callbacks skip it; a new view
            // needs initData to run again.
            agentWeb.getWebLifeCycle().onDestroy();
            agentWeb = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
