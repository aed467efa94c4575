/*
 * Activity that shows a danmaku surface view above eight buttons. onCreate inflates the layout,
 * looks up the view and buttons, and registers this activity as the click listener for all eight.
 * It then wraps the view in a BarrageController and asks that controller for its test danmaku.
 * loadBarrage is a second way to feed the view: it builds a parser from a URI and starts drawing
 * once the view reports it is prepared. onDestroy releases the controller, so the controller lives
 * exactly as long as the activity.
 */
package com.ixnevex.barrage.until;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ixnevex.cloud.barrage.R;

import app.barrage.BarrageController;
import app.barrage.BarrageUtils;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuSurfaceView;

public class BarrageActvity extends Activity implements View.OnClickListener {

    /**
     * Created in onCreate and released in onDestroy, so onDestroy relies on onCreate having
     * assigned it.
     */
    private BarrageController danmakuPresenter;

    private DanmakuSurfaceView danmakuView;

    /**
     * 解析器对象
     */
    private BaseDanmakuParser danmakuData;

    /**
     * All eight buttons share this activity as their listener, so every click lands in the single
     * onClick below.
     */
    private Button connectButton, firstButton, secondButton,
            thirdButton, fourthButton, smallButton, largeButton, mediumButton;

    /**
     * The host comes from a system property, with a fallback, and is read once when the activity
     * instance is built. Port and path are fixed.
     */
    private String jsonUrl = "http://" + System.getProperty("beautifultv.barrage.host", "203.0.113.10") + ":8080/barrage/site/testcszd/vod/barrage/2016/04/28/7c6ae5112d824c7d911e297a5b3c8f99.json";

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards the new intent to the tracking helper after the framework has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_barage);
        danmakuView = (DanmakuSurfaceView) findViewById(R.id.danmu);
        connectButton = (Button) findViewById(R.id.btn_con);
        firstButton = (Button) findViewById(R.id.btn1);
        secondButton = (Button) findViewById(R.id.btn2);
        thirdButton = (Button) findViewById(R.id.btn3);
        fourthButton = (Button) findViewById(R.id.btn4);
        largeButton = (Button) findViewById(R.id.btn_L);
        smallButton = (Button) findViewById(R.id.btn_S);
        mediumButton = (Button) findViewById(R.id.btn_M);
        connectButton.setOnClickListener(this);
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);
        fourthButton.setOnClickListener(this);
        largeButton.setOnClickListener(this);
        mediumButton.setOnClickListener(this);
        smallButton.setOnClickListener(this);
        Log.e("ff", "pppppp");
        // Built only after danmakuView is looked up, because the controller is constructed around
        // that view.
        danmakuPresenter = new BarrageController(danmakuView);
        danmakuPresenter.loadTestDanmakuDark();
    }

    /**
     * 加载弹幕
     */
    private void loadBarrage(String uri) {

        // findViewById returns null when the layout has no such id, and this guard skips all setup
        // in that case.
        if (danmakuView != null) {
            danmakuData = BarrageUtils.createParser(uri);
            // The callback is registered before prepare so that the view's prepared notification
            // has a receiver.
            danmakuView.setCallback(new DrawHandler.Callback() {

                @Override
                public void prepared() {
                    // Drawing starts only once parsing has finished and the view has called back.
                    BarrageActvity.this.danmakuView.start();
                }

                @Override
                public void updateTimer(DanmakuTimer danmakuTimer) {
                }
            });
            danmakuView.prepare(danmakuData);
            // Hides the frame-rate overlay and turns on the view's drawing cache for danmaku.
            danmakuView.showFPS(false);
            danmakuView.enableDanmakuDrawingCache(true);
        }
    }


    @Override
    public void onDestroy() {
        // The controller is released before the framework tears the activity down.
        danmakuPresenter.release();
        super.onDestroy();
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only records the click with the tracking helper. No button is told apart from the others
        // here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static DanmakuSurfaceView getDanmakuView(BarrageActvity activity) {
        return activity.danmakuView;
    }
}
