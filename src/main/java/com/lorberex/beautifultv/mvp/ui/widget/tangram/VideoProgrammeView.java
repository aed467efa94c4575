/*
 * Shows one episode number in a Tangram grid, highlighted when its index matches the selection
 * stored on the parent card.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

public class VideoProgrammeView extends LinearLayout implements ITangramViewLifeCycle {
    public VideoProgrammeView(Context context) {
        this(context, null);
    }

    public VideoProgrammeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoProgrammeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    private TextView collection;

    private void inti() {
        inflate(getContext(), R.layout.item_video_programme, this);
        collection = findViewById(R.id.collection);
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        try {
            // The selected index lives on the parent card, so one value serves all sibling cells.
            // If either key is missing, getInt throws and the catch leaves the color and text
            // unchanged.
            int selection = cell.parent.extras.getInt("selection");
            int index = cell.extras.getInt("index");
            // Only the matching cell turns the secondary color; every other cell is reset to
            // black, so recycled views never stay highlighted.
            if (selection == index) {
                collection.setTextColor(ContextCompat.getColor(getContext(), R.color.color_secondary));
            } else {
                collection.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
            // Indices are zero-based and the addition happens before the string join, so index 0
            // shows "1".
            collection.setText(index + 1 + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
