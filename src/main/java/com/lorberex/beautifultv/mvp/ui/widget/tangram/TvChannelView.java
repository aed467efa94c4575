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

import f.e0.b.a.m.g.a;
import f.r.a.e.e.c_2;
import f.r.a.e.e.f.i_2;

import org.json.JSONException;

/**
 * Channel tile showing a logo and a name, highlighted while the channel is playing.
 */
public class TvChannelView extends LinearLayout implements a {
    private AppCompatImageView imageView;
    private AppCompatTextView textView;
    private c_2 mImageLoader;

    public TvChannelView(Context context) {
        this(context, null);
    }

    public TvChannelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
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
        mImageLoader = f.r.a.h.a.x(getContext().getApplicationContext())
                .h();
    }

    @Override
    public void cellInited(f.e0.b.a.m.a cell) {
        // The cell itself handles clicks, so the listener is attached once, when the cell is
        // created.
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(f.e0.b.a.m.a cell) {
        try {
            if (cell.l.has("data")) {
                // "data" must hold a Channel object. Any other type throws ClassCastException,
                // which the JSONException catch does not handle.
                Channel ch = (Channel) cell.l.get("data");
                if (mImageLoader != null) {
                    mImageLoader.c(getContext(),
                            i_2.e()
                                    .L(ch.getLogo())
                                    .I(R.drawable.ic_default_4_3)
                                    .w(R.drawable.ic_default_4_3)
                                    .z(imageView)
                                    .u());
                }
                // Background and text colour both follow isPlay on every bind, so a reused tile
                // returns to normal when its channel stops playing.
                imageView.setBackgroundResource(ch.isPlay() ? R.drawable.bg_tv_chanel_selected : R.drawable.bg_tv_chanel_normal );
                textView.setTextColor(ch.isPlay() ? getResources().getColor(R.color.tv_playing_color) : getResources().getColor(R.color.tv_program_color));
                textView.setText(ch.getName());

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(f.e0.b.a.m.a cell) {

    }
}
