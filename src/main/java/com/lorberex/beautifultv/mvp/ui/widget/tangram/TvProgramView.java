/*
 * Shows a channel's schedule in a Tangram cell: the program now on air, then up to two upcoming
 * programs with their start times. init inflates the layout and caches five text views and two
 * ConstraintLayout groups, each group toggling one upcoming row. cellInited hands taps to the
 * cell. postBindView fills as many rows as the list in the extras has entries.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class TvProgramView extends FrameLayout implements ITangramViewLifeCycle {
    private AppCompatTextView tvPlaying,program1,program2,time1,time2;
    private Group group1,group2;

    public TvProgramView(Context context) {
        this(context, null);
    }

    public TvProgramView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init();

    }

    public TvProgramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TvProgramView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();

    }

    private void init() {
        inflate(getContext(), R.layout.layout_tv_program, this);
        tvPlaying = findViewById(R.id.program_playing);
        program1 = findViewById(R.id.program1);
        program2 = findViewById(R.id.program2);
        time1 = findViewById(R.id.time1);
        time2 = findViewById(R.id.time2);
        group1 = findViewById(R.id.group1);
        group2 = findViewById(R.id.group2);
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        try {
            // Without the list key, nothing changes and the view keeps its earlier contents.
            if (cell.extras.has("list")) {
                // The list is held in the extras as a Java object and cast directly. Index 0 is
                // the program now playing, index 1 the next and index 2 the one after.
                List<ProgramWithChannel> programItems = (List<ProgramWithChannel>) cell.extras.get("list");
                // Three or more entries fill both rows, and later entries are ignored. Two entries
                // fill row one and hide group2. One entry shows only the current program. An empty
                // list shows a placeholder and hides both rows.
                if (programItems.size() > 2) {
                    tvPlaying.setText(programItems.get(0).getProgramName()); // 正在播放 数据
                    time1.setText(getHourMin(programItems.get(1).getProgramTime()));  //下一条
                    program1.setText(programItems.get(1).getProgramName()); //下一条
                    time2.setText(getHourMin(programItems.get(2).getProgramTime())); // 后一条
                    program2.setText(programItems.get(2).getProgramName()); // 后一条
                    group1.setVisibility(View.VISIBLE);
                    group2.setVisibility(View.VISIBLE);
                } else if (programItems.size() > 1) {
                    tvPlaying.setText(programItems.get(0).getProgramName()); // 正在播放 数据
                    time1.setText(getHourMin(programItems.get(1).getProgramTime()));  //下一条
                    program1.setText(programItems.get(1).getProgramName()); //下一条
                    group1.setVisibility(View.VISIBLE);
                    group2.setVisibility(View.GONE);
                } else if (programItems.size() > 0) {
                    tvPlaying.setText(programItems.get(0).getProgramName()); //正在播放 数据
                    group1.setVisibility(View.GONE);
                    group2.setVisibility(GONE);
                } else {
                    // Placeholder text saying there is no schedule to show.
                    tvPlaying.setText("暂无节目单");
                    group1.setVisibility(View.GONE);
                    group2.setVisibility(GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the time string with TimeUtils' default date pattern and reformats it as 24-hour
     * hours and minutes. A program starting at half past eight in the evening shows as 20:30.
     */
    private String getHourMin(String outTime){
        Date date = TimeUtils.string2Date(outTime);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return TimeUtils.date2String(date,sdf);
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
