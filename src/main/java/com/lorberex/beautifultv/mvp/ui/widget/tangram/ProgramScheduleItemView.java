/*
 * Shows one program schedule row inside a Tangram list. Tangram first calls cellInited, which
 * makes the cell the click listener and stores a ProgramWithChannel in the ViewHolder. That item
 * comes either from a prebuilt object under the "data" extra or from parsing all the extras with
 * Gson. postBindView then fills the name, time and status texts from that stored item, and
 * postUnBindView does nothing. The ViewHolder is built once in init and is the only state the two
 * callbacks share, so each cell must be initialised before it is bound.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

/**
 * Tangram cell view for one program: name, start time, and a label for live or replay.
 */
public class ProgramScheduleItemView extends FrameLayout implements ITangramViewLifeCycle {

    /**
     * Created once by init and kept for the life of the view; it carries both the child views and
     * the current item.
     */
    private ViewHolder holder;

    public ProgramScheduleItemView(@NonNull Context context) {
        this(context, null);
    }

    public ProgramScheduleItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgramScheduleItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chain ends here or in the four-argument one, so the layout is inflated
        // and the holder built exactly once per instance.
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgramScheduleItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's views as children, so the
        // ViewHolder can find them by id on this view.
        inflate(getContext(), R.layout.item_radio_with_tv2, this);
        holder = new ViewHolder(this);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // The cell itself is the click target, so a tap is handled by whatever the cell does and
        // not by this view.
        setOnClickListener(cell);
        // The item is resolved here, once per cell, not in postBindView. postBindView reads mItem
        // without re-parsing.
        try {
            if (cell.extras.has("data")) {
                // The cast requires the "data" value to be a ProgramWithChannel; any other type
                // throws ClassCastException, which the JSONException handler does not catch.
                holder.mItem = (ProgramWithChannel) cell.extras.get("data");
            } else {
                // Without "data", the extras JSON as a whole must match ProgramWithChannel's
                // fields.
                holder.mItem = GsonUtils.fromJson(cell.extras.toString(), ProgramWithChannel.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on cellInited having set mItem. A JSONException there keeps the previous cell's item.
     */
    @Override
    public void postBindView(BaseCell cell) {
        holder.mContentView.setText(holder.mItem.getProgramName());
        // programTime is parsed with TimeUtils' default pattern and shown as hours and minutes on
        // a 24-hour clock.
        holder.mTime.setText(DateFormat.format("kk:mm", TimeUtils.string2Date(holder.mItem.getProgramTime())));
        if (holder.mItem.isPlay()) {
            // Playing items get the "now playing" text in the label color. Others get the "replay"
            // text in the primary text color.
            holder.mPlay.setText("播放中");
            holder.mPlay.setTextColor(ContextCompat.getColor(getContext(), R.color.label));
        } else {
            holder.mPlay.setText("回看");
            holder.mPlay.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorPrimary));
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    /**
     * Caches the child views found once in init.
     */
    public class ViewHolder extends BaseViewHolder {
        public final View mView;
        public final AppCompatTextView mContentView;
        public final AppCompatTextView mTime;
        public final AppCompatTextView mPlay;

        /**
         * Written only by cellInited and read by postBindView; it is null until the first
         * cellInited has succeeded.
         */
        public ProgramWithChannel mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // The casts require these ids in item_radio_with_tv2 to be AppCompatTextViews; any
            // other widget type fails at construction.
            mContentView = (AppCompatTextView) view.findViewById(R.id.content);
            mTime = (AppCompatTextView) view.findViewById(R.id.time);
            mPlay = (AppCompatTextView) view.findViewById(R.id.play);
        }

        @Override
        public String toString() {
            // Adds the program name currently shown to the default description, which helps when
            // logging holders.
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }
}
