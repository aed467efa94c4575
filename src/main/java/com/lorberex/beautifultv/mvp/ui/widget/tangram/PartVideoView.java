/*
 * Tangram cell for one part of a video, showing a rounded cover, the title and a formatted
 * duration for a PartVideo object stored under the cell's "data" key. Views and the image loader
 * are obtained once in inti, and postBindView fills them. A "selection" flag in the extras
 * recolours the title. dateToTime turns a length in seconds into a clock string.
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
import com.lorberex.beautifultv.mvp.model.entity.PartVideo;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.Locale;

import org.json.JSONException;

/**
 * 必须自定义{@link LinearLayout}，由tangram回收利用
 */
public class PartVideoView extends LinearLayout implements ITangramViewLifeCycle {
    private AppCompatTextView title, describe, time;
    private ImageView image;
    /**
     * Loader from the application-wide component; when it is null, the cover image is simply
     * skipped.
     */
    private ImageLoader mImageLoader;

    public PartVideoView(Context context) {
        this(context, null);
    }

    public PartVideoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so inti runs once per instance.
     */
    public PartVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    private void inti() {
        inflate(getContext(), R.layout.item_video_programme2, this);
        mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        image = (ImageView) findViewById(R.id.image1);
        title = (AppCompatTextView) findViewById(R.id.title);
        describe = (AppCompatTextView) findViewById(R.id.describe);
        time = (AppCompatTextView) findViewById(R.id.time);
    }

    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
    }

    /**
     * Only a PartVideo object under "data" is bound. Raw JSON extras or another type leave the
     * views unchanged.
     */
    @Override
    public void postBindView(BaseCell cell) {
        try {
            if (cell.extras.has("data") && cell.extras.get("data") instanceof PartVideo) {
                PartVideo article = (PartVideo) cell.extras.get("data");
                if (article == null) {
                    return;
                }
                if (mImageLoader != null) {
                    // The cover uses 3.2 dp corners converted to pixels for this screen, with the
                    // 16:9 default shown while loading and on failure.
                    mImageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(article.getHeadpic1())
                            .placeholder(R.drawable.ic_default_16_9)
                            .errorPic(R.drawable.ic_default_16_9)
                            .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 3.2f))
                            .imageView(image)
                            .build());
                }
                describe.setVisibility(GONE);
                // The length is treated as seconds by dateToTime, e.g. 125 shows as 02:05.
                time.setText(dateToTime(article.getVideoLength()));
                title.setText(article.getTitle());
                // Without a "selection" key, the title keeps whatever colour this recycled view
                // last had.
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

    /**
     * Zero-pads to at least two digits, e.g. 5 gives "05" and 123 stays "123".
     */
    private String format(long s) {
        return String.format(Locale.getDefault(), "%02d", s);
    }

    /**
     * Splits seconds into days, hours, minutes and seconds, then prints the shortest fitting form.
     * For example, 3725 gives 01:02:05, 45 gives 00:45, and zero or negative input gives 00:00.
     */
    public String dateToTime(long second) {
        if (second > 0) {
            long days = second / 86400; //转换天数
            second = second % 86400; //剩余秒数
            long hours = second / 3600; //转换小时
            second = second % 3600; //剩余秒数
            long minutes = second / 60; //转换分钟
            second = second % 60; //剩余秒数
            if (days > 0) {
                // Both operands are long, so they are added before string concatenation: 90061
                // seconds gives 1 day and 1 hour, printed as 25:01:01.
                return hours + days * 24 + ":" + format(minutes) + ":" + format(second);
            } else if (hours > 0) {
                return format(hours) + ":" + format(minutes) + ":" + format(second);
            } else if (minutes > 0) {
                return format(minutes) + ":" + format(second);
            } else {
                return "00:" + format(second);
            }
        } else {
            return "00:00";
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
