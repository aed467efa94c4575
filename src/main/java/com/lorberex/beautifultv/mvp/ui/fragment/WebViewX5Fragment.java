/*
 * Shows one web page as a tab. newInstance packs the name and url into the arguments; initData
 * puts the name in the title, builds an AgentWebX5 inside frameContainer and loads the url. The
 * page's onPageFinished decides whether icon acts as a back button. The fragment's pause, resume,
 * hide and destroy callbacks go to the web view through a fresh WebLifeCycle each time.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.presenter.WebViewX5Presenter;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.AgentWebX5;

import app.contract.WebViewX5Contract;
import app.databinding.FragmentWebViewBinding;
import app.di.component.DaggerWebViewX5FragmentComponent;

/**
 * Web page tab of the main screen, in the X5 web view (layout fragment_web_view): the tab's name
 * in the toolbar, the page at its url below. The toolbar's back button steps back through the
 * page history and shows only while there is history; finish and share are not used here.
 */
public class WebViewX5Fragment extends BaseFragment<FragmentWebViewBinding, WebViewX5Presenter> implements WebViewX5Contract.View2 {

    /**
     * Keys shared by newInstance and initData.
     */
    private static final String ARG_NAME = "name";
    private static final String ARG_URL = "url";
    private static final String ARG_NAVIGATION = "navigation";

    /**
     * Created in initData and set to null in onDestroyView, so every other callback checks it for
     * null before touching the web view.
     */
    private AgentWebX5 agentWeb;

    /**
     * Arguments survive recreation of the fragment, unlike constructor parameters; a null name or
     * url is stored as is.
     */
    public static WebViewX5Fragment newInstance(String name, String url, Navigation navigation) {
        WebViewX5Fragment fragment = new WebViewX5Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        args.putString(ARG_URL, url);
        args.putParcelable(ARG_NAVIGATION, navigation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as its view, then
        // injects this fragment's fields.
        DaggerWebViewX5FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments both name and url are null: the title is empty and go(null) loads
        // nothing.
        String name = args == null ? null : args.getString(ARG_NAME);
        String url = args == null ? null : args.getString(ARG_URL);
        mBinding.titleText.setText(name);
        // icon starts hidden and becomes the back button once a finished page has history;
        // backIcon and progressIcon stay hidden here.
        mBinding.icon.setVisibility(View.GONE);
        mBinding.backIcon.setVisibility(View.GONE);
        mBinding.progressIcon.setVisibility(View.GONE);
        mBinding.icon.setOnClickListener(v -> {
            if (agentWeb != null) {
                // handleKeyEvent never reads its event argument, so null is enough; with no
                // history the click does nothing.
                agentWeb.handleKeyEvent(KeyEvent.KEYCODE_BACK, null);
            }
        });
        // LayoutParams(-1, -1) is MATCH_PARENT both ways, so the web view fills frameContainer.
        // The client given here is wrapped by DefaultWebClient, so scheme handling still runs
        // before it.
        agentWeb = AgentWebX5.with(requireActivity())
                .setAgentWebParent(mBinding.frameContainer, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                    @Override
                    public void onPageFinished(com.tencent.smtt.sdk.WebView view, String pageUrl) {
                        super.onPageFinished(view, pageUrl);
                        if (mBinding != null) {
                            // Visibility only changes when a page finishes, so after going back to
                            // the first page the icon hides once that page has loaded. The
                            // mBinding check skips the update when the binding is no longer set.
                            mBinding.icon.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
                        }
                    }
                })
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
        // A fragment hidden by a transaction stays resumed, so hiding pauses the web view here and
        // showing resumes it.
        super.onHiddenChanged(hidden);
        if (agentWeb != null) {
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
        // The isHidden check keeps a hidden tab's web view paused when the activity resumes;
        // onHiddenChanged resumes it when the tab is shown.
        if (agentWeb != null && !isHidden()) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (agentWeb != null) {
            // onDestroy detaches and destroys the web view. The field is then cleared so later
            // onPause or onHiddenChanged calls skip it, and initData builds a new AgentWebX5 for a
            // new view.
            agentWeb.getWebLifeCycle().onDestroy();
            agentWeb = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows each message as a short toast.
        ToastUtils.showShort(message);
    }
}
