/*
 * Adds a scrollable flag to ViewPager. When the flag is false the pager ignores touch entirely,
 * but pages can still be changed in code.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off (the splash's pages only change when the app
 * moves them).
 */
public class ScrollViewPager extends ViewPager {

    /**
     * Defaults to true, so the pager swipes like a plain ViewPager until told otherwise.
     */
    private boolean scrollable = true;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets the touch reach the page's own views instead of starting a drag.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
