/*
 * Shows one related video as a Tangram card: a rounded thumbnail, title, optional summary and a
 * duration label. The constructors inflate the layout and cache the child views and the app-wide
 * image loader. When a cell binds, a VodVideo stored under "data" in the cell's extras is copied
 * into those views. The duration comes from dateToTime, which turns a count of seconds into a
 * clock string.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import java.util.Locale;

import org.json.JSONException;

public class RelateVideoView extends LinearLayout implements ITangramViewLifeCycle {
    private AppCompatTextView title;
    private ImageView image;
    private AppCompatTextView describe;
    /**
     * Image loader taken from the app component through the application context, so the card
     * shares the loader instead of owning one.
     */
    private ImageLoader mImageLoader;
    private AppCompatTextView time;

    public RelateVideoView(Context context) {
        this(context, null);
    }

    public RelateVideoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelateVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    private void inti() {
        // The layout is inflated straight into this LinearLayout, so the ids looked up below are
        // children of this view.
        inflate(getContext(), R.layout.item_video_programme2, this);
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        image = findViewById(R.id.image1);
        title = findViewById(R.id.title);
        describe = findViewById(R.id.describe);
        time = findViewById(R.id.time);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // The cell itself becomes the click listener, so a tap anywhere on the card is handled by
        // the Tangram cell.
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        VodVideo vodVideo = null;
        try {
            // Only a VodVideo object under "data" is bound; for any other extras the method
            // returns without touching the views, which keep their current content.
            if (cell.extras.has("data") && cell.extras.get("data") instanceof VodVideo) {
                vodVideo = (VodVideo) cell.extras.get("data");
                if (vodVideo == null) {
                    return;
                }
                if (mImageLoader != null) {
                    // The same 16:9 default drawable is shown while loading and on failure, and
                    // the corners are rounded by 3.2dp converted to pixels.
                    mImageLoader.loadImage(getContext(),
                            ImageConfigImpl.builder()
                                    .url(vodVideo.getPic())
                                    .placeholder(R.drawable.ic_default_16_9)
                                    .errorPic(R.drawable.ic_default_16_9)
                                    .imageRadius(ArmsUtils.dip2px(getContext(), 3.2f))
                                    .imageView(image)
                                    .build()
                    );
                }
                // An empty or null summary hides the description line, so it takes no space in the
                // card.
                if (TextUtils.isEmpty(vodVideo.getSummary())){
                    describe.setVisibility(GONE);
                } else {
                    describe.setVisibility(VISIBLE);
                }
                // getVideoLength is passed as seconds, the unit dateToTime expects.
                time.setText(dateToTime(vodVideo.getVideoLength()));
                describe.setText(vodVideo.getSummary());
                title.setText(vodVideo.getName());
            }
        } catch (JSONException e) {
            // A JSONException from reading the extras is only logged, and the card keeps whatever
            // the earlier steps had set.
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }


    private String format(long times) {
        // Zero-pads to two digits with the default locale, so 7 becomes "07" and 12 stays "12".
        return String.format(Locale.getDefault(), "%02d", times);
    }

    /**
     * 传递秒获取时间
     */
    public String dateToTime(long ms) {
        // Non-positive input gives "00:00". For example, 3725 seconds gives dd=0, hh=1, mm=2,
        // ss=5, which becomes "01:02:05"; 65 becomes "01:05"; 5 becomes "00:05".
        if (ms > 0) {
            long dd = ms / 24 / 60 / 60;
            long hh = ms / 60 / 60 % 24;
            long mm = ms / 60 % 60;
            long ss = ms % 60;

            if (dd > 0) {
                // Days are folded into the hour count, which is not padded: 90061 seconds gives
                // dd=1, hh=1, so the result is "25:01:01".
                return (hh + dd * 24) + ":" + format(mm) + ":" + format(ss);
            } else if (hh > 0) {
                return format(hh) + ":" + format(mm) + ":" + format(ss);
            } else if (mm > 0) {
                return format(mm) + ":" + format(ss);
            } else {
                return "00" + ":" + format(ss);
            }
        } else {
            return "00:00";
        }

    }
}
