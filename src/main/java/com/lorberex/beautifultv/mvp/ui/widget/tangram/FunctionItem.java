/*
 * A concrete ScrollBaseItem that supplies item_column_function as its layout and finds its image
 * and title views by the ids image and title. Every constructor delegates straight to
 * ScrollBaseItem.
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

public class FunctionItem extends ScrollBaseItem {
    public FunctionItem(@NonNull Context context) {
        this(context, null);
    }

    public FunctionItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunctionItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FunctionItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public AppCompatImageView getImage() {
        // Each call runs findViewById again instead of caching the view, and returns null when no
        // view with that id is in this view's tree.
        return findViewById(R.id.image);
    }

    @Override
    public AppCompatTextView getTitle() {
        return findViewById(R.id.title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_column_function;
    }
}
