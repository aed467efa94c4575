/*
 * An edit text that claims its own touch gestures so its content can scroll inside a scrolling
 * parent.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithScrollView extends AppCompatEditText {
    public EditTextWithScrollView(Context context) {
    super(context);
}

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
}

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
}

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Called on every touch event before the normal handling, so the parent and its ancestors
        // stop intercepting the gesture and do not scroll in place of the text.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }
}
