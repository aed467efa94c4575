/*
 * Shows one VodVideo as a Tangram list item with a thumbnail, a title, a hidden summary and a
 * formatted duration. Construction inflates the layout and caches the views and the shared image
 * loader. postBindView reads the cell's "data" and optional "selection" extras on every bind.
 * dateToTime turns the length in seconds into a clock string, and format pads each field to two
 * digits.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.Locale;

import org.json.JSONException;

public class VideoProgramme2View extends LinearLayout implements ITangramViewLifeCycle {
    public VideoProgramme2View(Context context) {
        this(context, null);
    }

    public VideoProgramme2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoProgramme2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    private ImageView image;
    /**
     * describe is filled on every bind but always left hidden.
     */
    private AppCompatTextView title, describe, time;
    private ImageLoader mImageLoader;

    private void inti() {
        inflate(getContext(), R.layout.item_video_programme2, this);
        mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        image = findViewById(R.id.image1);
        title = findViewById(R.id.title);
        describe = findViewById(R.id.describe);
        time = findViewById(R.id.time);
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        setOnClickListener(cell);
    }

    private String format(long time) {
        // Pads to at least two digits in the default locale, so 5 becomes "05"; a value above 99
        // keeps all its digits.
        return String.format(Locale.getDefault(), "%02d", time);
    }

    // Formats a duration in seconds; whole days are folded into the hour field.
    public String dateToTime(long sec) {
        // Zero or negative lengths give "00:00". For 90061 s: day=1, hours=1, minutes=1, second=1.
        // The day branch adds 1*24+1 as numbers before the first string join, giving "25:01:01"
        // with the hour field unpadded.
        if (sec > 0) {
            long hours = (sec % (60 * 60 * 24)) / (60 * 60);
            long minutes = (sec % (60 * 60)) / 60;
            long second = (sec % (60 * 60)) % 60;
            long day = sec / (60 * 60 * 24);
            if (day > 0) {
                return day * 24 + hours + ":" + format(minutes) + ":" + format(second);
            } else if (hours > 0) {
                return format(hours) + ":" + format(minutes) + ":" + format(second);
            } else if (minutes > 0) {
                return format(minutes) + ":" + format(second);
            }
            return "00:" + format(second);
        }
        return "00:00";
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        try {
            if (cell.extras.has("data") && (cell.extras.get("data") instanceof VodVideo)) {
                VodVideo vodVideo = (VodVideo) cell.extras.get("data");
                if (mImageLoader != null) {
                    mImageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(vodVideo.getPic()).placeholder(R.drawable.ic_default_16_9).errorPic(R.drawable.ic_default_16_9).imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 3.2f)).imageView(image).build());
                }
                // The summary view is hidden before its text is set, so the summary is bound but
                // never shown by this method.
                describe.setVisibility(GONE);
                time.setText(dateToTime(vodVideo.getVideoLength()));
                describe.setText(vodVideo.getSummary());
                title.setText(vodVideo.getName());
                // Without a "selection" key the title keeps its current color, which on a recycled
                // view is the previous cell's. True picks the secondary color and false picks the
                // on-surface color.
                if (cell.extras.has("selection")) {
                    if (cell.extras.getBoolean("selection")) {
                        title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_secondary));
                    } else {
                        title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_on_surface));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
