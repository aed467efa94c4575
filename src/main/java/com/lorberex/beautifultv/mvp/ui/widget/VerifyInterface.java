/*
 * Default bridge object whose getSlideData only prints the payload; VerifyCodePopup overrides it.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.webkit.JavascriptInterface;

public class VerifyInterface {
    @JavascriptInterface
    public void getSlideData(String args){
        //验证通过后回调此方法
        System.out.println(args);
    }
}
