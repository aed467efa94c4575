/*
 * Activity that hosts a danmaku view and a button that opens PlayerActivity. onCreate sets the
 * layout, wires the button to the static openPlayer helper and then runs initDanmaku. initDanmaku
 * wraps the view in a BarrageController and loads its test danmaku. sendDanmaku pushes a fixed
 * text through that same controller.
 */
package com.ixnevex.cloud.ijkplayersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ixnevex.cloud.ijkplayer.R;

import app.barrage.BarrageController;

import master.flame.danmaku.ui.widget.DanmakuSurfaceView;

public class CeshiActivtiy extends Activity {
    private BarrageController presenter;

    private DanmakuSurfaceView danmakuView;
    
    /**
     * Static entry point that just calls the instance's private startPlayerActivity.
     */
    public static void openPlayer(CeshiActivtiy activtiy){
        activtiy.startPlayerActivity();
    }

    /**
     * Must run after setContentView, since findViewById needs the inflated layout.
     */
    private void initDanmaku() {
        danmakuView=(DanmakuSurfaceView)findViewById(R.id.danmu);
        presenter = new BarrageController(danmakuView);
        presenter.loadTestDanmakuDark();
    }

    private void sendDanmaku() {
        // Depends on presenter, which initDanmaku assigns, so it must not run before onCreate
        // completes.
        presenter.addDanmu(this, "你 是谁");
    }

    private void startPlayerActivity() {
        startActivity(new Intent(this, PlayerActivity.class));
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceshi);
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                openPlayer(CeshiActivtiy.this);
                // The click is recorded after the navigation request has been issued.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initDanmaku();


    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
