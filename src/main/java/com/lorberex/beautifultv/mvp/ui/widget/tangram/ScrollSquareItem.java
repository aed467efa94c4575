/*
 * Square variant of the scroll card: it supplies its own layout and the image and title lookups,
 * and ScrollBaseItem handles inflation and binding. The shorter constructors pass null attributes
 * and a 0 default style down to the three-argument one.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;

public class ScrollSquareItem extends ScrollBaseItem{

    public ScrollSquareItem(@NonNull Context context) {
        this(context,null);
    }

    public ScrollSquareItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScrollSquareItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScrollSquareItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Read during ScrollBaseItem construction, before any field of this class is initialized.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_scroll_square;
    }

    @Override
    public AppCompatImageView getImage() {
        return findViewById(R.id.image);
    }

    /**
     * Must resolve to an AppCompatTextView in item_scroll_square, because the base class calls
     * setText on it unchecked.
     */
    @Override
    public AppCompatTextView getTitle() {
        return findViewById(R.id.title);
    }
}
