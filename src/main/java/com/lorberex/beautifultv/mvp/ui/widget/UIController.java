/*
 * Extends AgentWeb's default UI controller. Select-item prompts go straight to the base class, and
 * every message passed to onShowMessage is also logged under the "UIController" tag.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.AgentWebUIControllerImplBase;

public class UIController extends AgentWebUIControllerImplBase {
    private static final String TAG = "UIController";
    private Activity mActivity;
    public UIController(Activity activity) {
        this.mActivity=activity;
    }


    @Override
    public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {
        super.onSelectItemsPrompt(view, url, items, callback);
    }

    @Override
    public void onShowMessage(String message, String from) {
        super.onShowMessage(message, from);
        // The message is logged only after the base class has handled it.
        Log.i(TAG,"message:"+message);
    }

}
