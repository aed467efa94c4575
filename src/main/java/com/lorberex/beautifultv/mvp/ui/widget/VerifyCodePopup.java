/*
 * Pops up a card that hosts an AgentWeb page running a slide verification check for a phone
 * number. The constructor loads the check page and registers a JavaScript bridge named
 * testInterface. Each time a page finishes loading, the middleware client pushes the current phone
 * number into the page. When the page reports a passed check, the popup closes and the parsed
 * VerifyCode goes to the OnVerifyListener. onPause, onResume and onDestroy forward to AgentWeb's
 * lifecycle and are driven by the host.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.VerifyCode;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.config.url.ApiUrls;
import app.common.WebViewSettings;
import modules.tools.util.common.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import razerdp.basepopup.BasePopupWindow;

public class VerifyCodePopup extends BasePopupWindow {
    private AgentWeb mAgentWeb;
    private String mPhone;
    private CardView mCardView;
    private AppCompatImageView mClose;
    private OnVerifyListener listener;

    public VerifyCodePopup(Context context) {
        super(context);
        mClose = findViewById(R.id.close);
        mClose.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mCardView=findViewById(R.id.content);

        // The context is cast to Activity both here and for the settings, so the popup must be
        // created with an Activity.
        mAgentWeb = AgentWeb.with((Activity) context)//传入Activity or Fragment
                .setAgentWebParent(mCardView, -1, new ViewGroup.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator(0, 0)
                .setAgentWebWebSettings(new WebViewSettings((Activity)context))//设置 AgentWebSettings。
                .useMiddlewareWebClient(mMiddleWareWebClient)
                .createAgentWeb()
                .ready()
                .go(ApiUrls.getCheckMessageUrl());

        // Page scripts reach this object through the name "testInterface".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("testInterface", new VerifyInterface(){
            @JavascriptInterface
            @Override
            public void getSlideData(String data){
                //验证通过后回调此方法

                getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        VerifyCodePopup.this.dismiss();
                    }
                });
                if (listener != null) {
                    // The page's payload is JSON, parsed into VerifyCode before it is handed on.
                    listener.onSlideData(JsonUtils.fromJson(data, VerifyCode.class));
                }
            }
        });
    }

    /**
     * Runs after every page load, including the reloads that setPhone triggers.
     */
    private MiddlewareWebClientBase mMiddleWareWebClient = new MiddlewareWebClientBase() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            setWebViewPhone(view);
        }
    };

    private void setWebViewPhone(WebView view) {
        try {
            // The number is URL-encoded so characters such as quotes cannot end the JavaScript
            // string early; "+86 123" becomes "%2B86+123". The result callback ignores the value.
            view.evaluateJavascript("javascript:setCheckMessagePhone('" + URLEncoder.encode(mPhone, "UTF-8") + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.verify_code_popup);
    }


    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    public void setOnVerifyListener(OnVerifyListener listener) {
        this.listener = listener;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
        // onResume restores the WebView in case it was paused; the reload then fires
        // onPageFinished again, which sends the new number into the page.
        onResume();
        mAgentWeb.getUrlLoader().reload();
    }

    public interface OnVerifyListener {
        void onSlideData(VerifyCode data);
    }
}
