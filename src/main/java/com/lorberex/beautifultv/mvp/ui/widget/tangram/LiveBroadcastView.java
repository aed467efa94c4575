/*
 * Live-broadcast cell for Tangram that inflates item_live_broadcast into itself once and makes the
 * whole view clickable through its cell. Its image, title, time and state views are looked up at
 * construction. The bind and unbind callbacks leave them as inflated.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

/**
 * 直播组件,必须自定义{@link android.view.View}，由tangram回收利用
 */
public class LiveBroadcastView extends FrameLayout implements ITangramViewLifeCycle {

    /**
     * Children cached by init; findViewById gives null for any id absent from the layout.
     */
    private AppCompatTextView title, state, time;
    private ImageView image;

    public LiveBroadcastView(@NonNull Context context) {
        this(context, null);
    }

    public LiveBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LiveBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor path reaches this exactly once. The one- and two-argument constructors
     * chain to the three-argument one, and the four-argument one calls it itself.
     */
    private void init() {
        inflate(getContext(), R.layout.item_live_broadcast, this);
        image = (ImageView) findViewById(R.id.image);
        title = (AppCompatTextView) findViewById(R.id.title);
        time = (AppCompatTextView) findViewById(R.id.time);
        state = (AppCompatTextView) findViewById(R.id.state);
    }

    /**
     * The BaseCell is passed as the click listener, so a tap anywhere on the view is dispatched
     * through the cell.
     */
    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
    }


    @Override
    public void postBindView(BaseCell cell) {

    }

    @Override
    public void postUnBindView(BaseCell cell) {
    }
}
