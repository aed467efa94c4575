/*
 * Runs a 60-second countdown on a button, showing the seconds left and keeping it disabled until
 * the countdown finishes. The button registers itself as its own click listener and forwards
 * clicks to an outside listener only while enabled. As a lifecycle observer it must be added to a
 * Lifecycle. On destroy it saves the remaining time and a timestamp into a static map in
 * CountdownStates. On the next create it resumes from what is left, so a recreated screen
 * continues the countdown. The timeType attribute chooses the map, so each type keeps separate
 * state.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorberex.beautifultv.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.config.CountdownStates;

import java.util.HashMap;

import timber.log.Timber;

/**
 * 倒计时按钮，计时期间不可点击
 */

public class TimeButton extends AppCompatButton implements View.OnClickListener, LifecycleObserver {

    private TimeCount mTime;

    /**
     * This value comes from the first TimeButton styleable attribute. Values 1 and 2 select their
     * own state maps, and any other value selects the default map.
     */
    private int mTimeType;
    private OnClickListener mOnclickListener;
    /**
     * Starts as the default map and is reassigned in onCreate. The maps are static fields, so all
     * buttons of the same type share one.
     */
    public HashMap<String, Long> mHashMap = CountdownStates.timeType0;

    public TimeButton(Context context) {
        this(context, null);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default timer runs 60000 ms and ticks every 1000 ms. onCreate may replace it with a
        // shorter one.
        mTime = new TimeCount(60000, 1000, this);// 构造CountDownTimer对象
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TimeButton, defStyleAttr, 0);
        mTimeType = a.getInt(0, 0);
        a.recycle();
        // Registering through super bypasses the override below, so the button itself is never
        // stored as the outside listener.
        super.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // While counting the button is disabled, so clicks are still tracked but do not reach the
        // outside listener.
        if (isEnabled()) {
            if (mOnclickListener != null) {
                mOnclickListener.onClick(v);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // 按时间类型选取保存计时状态的表，并恢复未走完的倒计时
        switch (mTimeType) {
            case 1:
                mHashMap = CountdownStates.timeType1;
                break;
            case 2:
                mHashMap = CountdownStates.timeType2;
                break;
            default:
                mHashMap = CountdownStates.timeType0;
        }
        long millisUntilFinished = 0, currentTimeMillis, oldTimeMillis, deff;//上次剩余时间，当前时间，上次记录保存的时间，时间差
        // An empty map means no countdown was ever saved, so nothing resumes.
        if (mHashMap.size() > 0) {
            if (mHashMap.containsKey("millisUntilFinished")) {
                millisUntilFinished = mHashMap.get("millisUntilFinished");
            }
            currentTimeMillis = System.currentTimeMillis();
            if (mHashMap.containsKey("currentTimeMillis")) {
                oldTimeMillis = mHashMap.get("currentTimeMillis");
            } else {
                oldTimeMillis = currentTimeMillis;
            }
            // Remaining time is the saved remainder minus the time elapsed since saving. Saved
            // 40000 ms at time T and recreated at T+15000, it gives 25000 ms. A missing timestamp
            // counts as no elapsed time.
            deff = (oldTimeMillis + millisUntilFinished) - currentTimeMillis;
            Timber.e("onCreate->millisUntilFinished:%s,currentTimeMillis:%s,oldTimeMillis:%s,deff:%s", millisUntilFinished, currentTimeMillis, oldTimeMillis, deff);
            // deff / 1000 is long division, so ceil changes nothing and sub-second remainders are
            // dropped. 999 ms gives 0 and no restart, while 25500 ms gives 25.
            int tick = (int) Math.ceil(deff / 1000);
            if (tick > 0) {
                // The replacement timer counts down only the leftover time.
                mTime = new TimeCount(deff, 1000, this);
                mTime.start();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Timber.e("onDestroy");
        //记录当前时间
        mHashMap.put("millisUntilFinished", mTime.mMillisUntilFinished);
        mHashMap.put("currentTimeMillis", System.currentTimeMillis());//当前时间
        // Cancelling stops further ticks and onFinish, but isStart keeps its last value.
        mTime.cancel();//取消倒计时
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Only a TimeButton is installed as the real view listener. Any other listener, including
        // null, is stored and called from onClick.
        if (l instanceof TimeButton) {
            super.setOnClickListener(l);
        } else
            mOnclickListener = l;
    }

    public void startCounting() {
        // The call is ignored while a countdown is marked running, so repeated calls do not
        // restart it.
        if (!mTime.isStart) {
            mTime.start();
        }
    }

    /**
     * 发送验证按钮倒计时
     */
    public class TimeCount extends CountDownTimer {
        /**
         * Set on every tick and cleared on finish. startCounting reads it.
         */
        private boolean isStart;
        private TimeButton mButton;
        private long mMillisUntilFinished;

        public TimeCount(long millisInFuture, long countDownInterval, TimeButton button) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
            mButton = button;
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Long division truncates here too, so 59400 ms shows "59 S".
            int tick = (int) Math.ceil(millisUntilFinished / 1000);
            Timber.e("onTick:%s,tick:%s", millisUntilFinished, tick);
            mMillisUntilFinished = millisUntilFinished;
            isStart = true;
            mButton.setEnabled(false);
            mButton.setClickable(false);
            // With under one second left the label keeps its previous value until onFinish
            // replaces it.
            if (tick > 0) {
                mButton.setText(tick + " S");
            }
        }

        @Override
        public void onFinish() {//计时完毕时触发
            isStart = false;
            // The button returns to the fixed default label and becomes clickable and enabled
            // again.
            mButton.setText("获取验证码");
            mButton.setClickable(true);
            mButton.setEnabled(true);
        }
    }
}
