/*
 * Vertical variant of the scroll card: it picks its layout and finds the image and title views,
 * and ScrollBaseItem inflates and binds them. The one- and two-argument constructors fall through
 * to the three-argument one with null attributes and style 0.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;

public class ScrollVerticalItem extends ScrollBaseItem {
    public ScrollVerticalItem(@NonNull Context context) {
        this(context,null);
    }

    public ScrollVerticalItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollVerticalItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only usable from API 21, where the four-argument FrameLayout constructor exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ScrollVerticalItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_scroll_vertical;
    }

    @Override
    public AppCompatImageView getImage() {
        return findViewById(R.id.image);
    }

    /**
     * Called from the base initView after item_scroll_vertical is inflated; returning null would
     * make every bind throw on setText.
     */
    @Override
    public AppCompatTextView getTitle() {
        return findViewById(R.id.title);
    }
}
