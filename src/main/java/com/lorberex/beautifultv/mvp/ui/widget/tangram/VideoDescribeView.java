/*
 * Shows a collapsible description block for either a drama series or a presentation inside a
 * Tangram layout. Each bind first resets the expanded state from the cell's "isExpand" extra and
 * shows or hides the divider. It then fills the title and body from whichever of the two model
 * types sits in "data". The expand icon flips a single per-view boolean through setExpand, which
 * keeps the icon and the body's visibility in step.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.DramaData;
import com.lorberex.beautifultv.mvp.model.entity.VodDramaseriesInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

public class VideoDescribeView extends LinearLayout implements ITangramViewLifeCycle {
    public VideoDescribeView(Context context) {
        this(context, null);
    }

    public VideoDescribeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoDescribeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    private View divider;
    private TextView title;
    private TextView describe;
    private ImageView mExpand;

    private void inti() {
        inflate(getContext(), R.layout.item_video_describe, this);
        divider = findViewById(R.id.divider);
        title = findViewById(R.id.title);
        describe = findViewById(R.id.describe);
        mExpand = findViewById(R.id.mExpand);
        // Only the icon toggles the body; taps elsewhere on the view go to the cell listener set
        // in cellInited.
        mExpand.setOnClickListener(this::toggleExpand);
    }

    /**
     * Mirrors what setExpand last applied; toggleExpand reads it to choose the next state.
     */
    private boolean expand = false;

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        try {
            // A missing "isExpand" means collapsed, so a recycled view never keeps the previous
            // cell's expanded body.
            setExpand(cell.extras.has("isExpand") ? cell.extras.getBoolean("isExpand")
                    : false);
            // Only the presence of the "divider" key counts; its value is never read.
            if (cell.extras.has("divider")) {
                divider.setVisibility(VISIBLE);
            } else {
                divider.setVisibility(GONE);
            }
            if (cell.extras.has("data") && (cell.extras.get("data") instanceof VodDramaseriesInfo)) {
                VodDramaseriesInfo vodProgramme = (VodDramaseriesInfo) cell.extras.get("data");
                // Empty or null content gets a fixed fallback text. Otherwise the content is
                // parsed as HTML, so its tags are rendered rather than shown literally.
                if (TextUtils.isEmpty(vodProgramme.getVodDramaserie().getContent())) {
                    describe.setText("暂无简介");
                } else {
                    describe.setText(Html.fromHtml(vodProgramme.getVodDramaserie().getContent()));
                }
                // An empty series name falls back to a fixed heading.
                if (TextUtils.isEmpty(vodProgramme.getVodDramaserie().getName())) {
                    title.setText("简介");
                } else {
                    title.setText(vodProgramme.getVodDramaserie().getName());
                }
            } else if (cell.extras.has("data") && (cell.extras.get("data") instanceof DramaData.Presentation)) {
                // This branch uses the description as plain text, not HTML, and sets the title as
                // it is, with no fallback when it is empty.
                DramaData.Presentation presentation = (DramaData.Presentation) cell.extras.get("data");
                if (presentation != null) {

                    if (TextUtils.isEmpty(presentation.description)) {
                        describe.setText("暂无简介");
                    } else {
                        describe.setText(presentation.description);
                    }
                    title.setText(presentation.title);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    /**
     * Field, icon and body visibility are always updated together here, so they cannot drift
     * apart. Collapsing uses GONE, so the hidden body takes no space in the layout.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (expand) {
            mExpand.setImageResource(R.drawable.ic_collapse);
        } else {
            mExpand.setImageResource(R.drawable.ic_expand);
        }
        describe.setVisibility(expand ? View.VISIBLE : View.GONE);
    }

    @SensorsDataInstrumented
    private void toggleExpand(View v) {
        // Flips the state first, then reports the click to the Sensors Analytics tracking helper.
        setExpand(!expand);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
