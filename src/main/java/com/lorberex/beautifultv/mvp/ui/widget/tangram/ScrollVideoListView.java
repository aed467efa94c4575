/*
 * Tangram list row for a video, showing the cover picture, the name and a duration string. The
 * constructor inflates the row layout and caches the three views and the image loader. cellInited
 * hands clicks to the cell. postBindView fills the row only when the extras hold a VodVideo under
 * "data", and otherwise leaves the previous content.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.Locale;

import org.json.JSONException;

public class ScrollVideoListView extends LinearLayout implements ITangramViewLifeCycle {

    private AppCompatImageView image;
    private AppCompatTextView title;
    private AppCompatTextView time;
    private ImageLoader mImageLoader;


    public ScrollVideoListView(Context context) {
        this(context,null);
    }

    public ScrollVideoListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors end here, so this is the only place inti runs.
     */
    public ScrollVideoListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    private void inti(){
        inflate(getContext(), R.layout.item_scroll_video_list,this);
        image = findViewById(R.id.image);
        title = findViewById(R.id.title);
        time = findViewById(R.id.time);

        mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
    }


    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        setOnClickListener(cell);
    }

    /**
     * Treats time as whole seconds and splits it into days, hours, minutes and seconds; days are
     * folded back into the hour count. For example, 45 gives "00:45", 3725 gives "01:02:05", and
     * 90061 gives "25:01:01" with the hour unpadded. Zero or any negative value gives "00:00".
     * Inside this method, time is the parameter, which hides the field of the same name.
     */
    public String dateToTime(long time) {
        if (time<= 0)
            return "00:00";
        else {
            long date = time / 86400;
            long hour = (time % 86400) / 3600;
            long minute = ((time % 86400) % 3600) / 60;
            long second = ((time % 86400) % 3600) % 60;
            if (date > 0) {
                hour += (date * 24);
                return hour + ":" + format(minute) + ":" + format(second);
            } else if (hour > 0) {
                return format(hour) + ":" + format(minute) + ":" + format(second);
            } else if (minute > 0) {
                return format(minute) + ":" + format(second);
            } else {
                return "00:" + format(second);
            }
        }
    }

    /**
     * Pads to at least two digits, so 5 becomes "05" while 125 stays "125".
     */
    private String format(long time){
        return String.format(Locale.getDefault(),"%02d", time);
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        try {
            // Any other extras shape, or a JSONException, leaves the row as it was after its last
            // bind. mImageLoader is used here without the null check ScrollBaseItem makes.
            if (cell.extras.has("data") && cell.extras.get("data") instanceof VodVideo) {
                final VodVideo vodVideo = (VodVideo) cell.extras.get("data");
                if (vodVideo != null) {
                    mImageLoader.loadImage(getContext(),ImageConfigImpl.builder()
                            .url(vodVideo.getPic())
                            .placeholder(R.drawable.ic_default_16_9)
                            .errorPic(R.drawable.ic_default_16_9)
                            .imageView(image)
                            .build());
                    time.setText(dateToTime(vodVideo.getVideoLength()));
                    title.setText(vodVideo.getName());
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
