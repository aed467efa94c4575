/*
 * Draws one TV channel tile in a Tangram list: a logo image and a name text. Each constructor
 * calls init once, which inflates the layout, caches the two child views and fetches the app-wide
 * image loader. cellInited hands taps on the whole tile to the cell. postBindView styles the tile
 * from a Channel object stored in the extras and highlights the channel that is playing.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Channel;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.json.JSONException;

public class TvChannelView extends LinearLayout implements ITangramViewLifeCycle {
    private AppCompatImageView imageView;
    private AppCompatTextView textView;
    private ImageLoader mImageLoader;

    public TvChannelView(Context context) {
        this(context, null);
    }

    public TvChannelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TvChannelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TvChannelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();

    }

    private void init() {
        inflate(getContext(), R.layout.layout_tv_channel, this);
        imageView = findViewById(R.id.image);
        textView = findViewById(R.id.text);
        mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext())
                .imageLoader();
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        // The Tangram cell itself is passed as the click listener, so tap handling is left to the
        // cell.
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        try {
            // When the data key is absent, nothing is rebound and the tile keeps its earlier
            // contents.
            if (cell.extras.has("data")) {
                // The extras hold a Channel instance here rather than JSON fields, so the value is
                // cast directly.
                Channel ch = (Channel) cell.extras.get("data");
                if (mImageLoader != null) {
                    // The 4:3 default image is shown while the logo loads and also when it fails.
                    mImageLoader.loadImage(getContext(),
                            ImageConfigImpl.builder()
                                    .url(ch.getLogo())
                                    .placeholder(R.drawable.ic_default_4_3)
                                    .errorPic(R.drawable.ic_default_4_3)
                                    .imageView(imageView)
                                    .build());
                }
                // isPlay chooses both the selected background and the playing text color, so the
                // two change together.
                imageView.setBackgroundResource(ch.isPlay() ? R.drawable.bg_tv_chanel_selected : R.drawable.bg_tv_chanel_normal );
                textView.setTextColor(ch.isPlay() ? getResources().getColor(R.color.tv_playing_color) : getResources().getColor(R.color.tv_program_color));
                textView.setText(ch.getName());

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
