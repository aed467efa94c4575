/*
 * Receives WeChat Pay's reply and passes it on to the app. WeChat starts this activity, or hands
 * it a new intent, with the result. Each intent goes through an IWXAPI built from the static
 * appId, and handleIntent calls back onResp. onResp posts pay results on the default EventBus as a
 * PayResultEvent and then closes the screen, so it never stays on top of the app.
 */
package com.lorberex.beautifultv.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import app.tv.core.event.PayResultEvent;

/**
 * WeChat's pay callback screen. PayOrderActivity sets appId before sending the request; WeChat
 * starts this activity with the answer, which is passed on to PayOrderActivity as a
 * PayResultEvent (errCode 0 paid, -1 failed, -2 cancelled).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Read only in onCreate, so it must hold the app id before WeChat launches this activity.
     */
    public static String appId;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the reply being handled for any later reads.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay replies become events; any other reply type is dropped.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayResultEvent(resp.errCode, resp.errStr));
        }
        // finish runs for every reply, posted or not, so the screen always closes after one
        // answer.
        finish();
    }
}
