/*
 * A fixed "more" button cell for a Tangram layout: construction inflates item_circle_matrix_more
 * into this LinearLayout and turns on the button's press alpha, and cellInited wires its click.
 * The bind hooks are empty, so no cell data reaches the view and every instance looks the same.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import app.common.RouteNavigator;

public class CircleMatrixMoreView extends LinearLayout implements ITangramViewLifeCycle {
    public QMUIRoundButton mMore;

    public CircleMatrixMoreView(Context context) {
        this(context, null);
    }

    public CircleMatrixMoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleMatrixMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    private void inti() {
        LinearLayout.inflate(getContext(), R.layout.item_circle_matrix_more, this);
        mMore = findViewById(R.id.mMore);
        mMore.setChangeAlphaWhenPress(true);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // The handler ignores the cell: each click calls RouteNavigator.openSubscribe and then
        // hands the view to the Sensors Data click tracker.
        mMore.setOnClickListener(v -> {
            RouteNavigator.openSubscribe();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void postBindView(BaseCell cell) {

    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
