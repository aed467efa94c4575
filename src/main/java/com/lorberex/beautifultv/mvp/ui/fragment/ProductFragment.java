/*
 * Shows the detail page of a related product in a WebView, keyed by the Article passed to
 * newInstance. initData gives the article to the presenter, configures the WebView and loads a
 * page built from the H5 root and the article's objId. Links starting with "showurl" are routed to
 * the native product screen. All other links load in the same view and are reported to the
 * analytics helper. initData relies on mPresenter having been injected through
 * setupFragmentComponent, which builds the component with this fragment as the view.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.ProductPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.config.url.ApiUrls;
import app.common.RouteNavigator;
import app.databinding.ProductFragmentBinding;
import app.di.component.ProductComponent;
import app.di.TangramEngineProvider;
import app.contract.AdContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import timber.log.Timber;

public class ProductFragment extends BaseFragment<ProductFragmentBinding, ProductPresenter> implements AdContract.View2 {


    public ProductFragment() {

    }

    /**
     * Stores the article as a Parcelable under "itemsBean", the key initData reads back, so
     * initData requires arguments created this way.
     */
    public static ProductFragment newInstance(Article itemsBean) {
        ProductFragment fragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("itemsBean", itemsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Throws if the fragment has no arguments, and the objId read further down throws if the
        // stored article is null.
        Article itemsBean = getArguments().getParcelable("itemsBean");
        mPresenter.initData(itemsBean);
        mBinding.webView.setVerticalScrollBarEnabled(false);
        mBinding.webView.setHorizontalScrollBarEnabled(false);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            @Override
            public void onReceivedSslError(WebView webView,
                                           SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                // Cancelling aborts the load on any certificate error, so no page is shown over a
                // connection whose certificate failed validation.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // "showurl" is seven characters, so substring(7) strips exactly the prefix:
                // "showurl123" opens product "123" natively. Returning true in both branches stops
                // the WebView from also loading the URL itself, so non-prefixed URLs load only
                // through the explicit loadUrl call.
                if (url.startsWith("showurl")) {
                    url = url.substring(7);
                    Timber.e("url:%s",url);
                    RouteNavigator.openProduct(url);
                } else {
                    view.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(view,url);
                }
                return true;
            }
        });
        // Example: with objId 42 the page is the H5 root followed by
        // "wap/relatedProducts/detail_42.html".
        String url = ApiUrls.getH5Root() + "wap/relatedProducts/detail_" + itemsBean.objId + ".html";
        // Each load is paired with loadUrl2 so the analytics helper records the same URL the
        // WebView receives.
        mBinding.webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(mBinding.webView,url);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_product;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Combines the app-wide component, a TangramEngineProvider module built on mContext and
        // this view, then injects this fragment's fields, including the presenter.
        ProductComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new TangramEngineProvider(mContext))
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before it reaches the snackbar; launchActivity checks its
        // intent the same way.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
