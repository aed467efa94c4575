// Stand-in for QMUI Android 1.x's QMUITabSegment (com.qmuiteam:qmui 2.x, the served version, moved it
// to widget.tab with another API): a scrollable strip of tab titles taken from a ViewPager's adapter,
// kept in step with the pager, with only the members the app calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    /** Called when the selection changes; the index is the tab's position. */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        /**
         * Never called by this stub; QMUI calls it when a tab is tapped twice in quick succession.
         */
        void onDoubleTap(int index);
    }

    private final LinearLayout container;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final SparseIntArray signCounts = new SparseIntArray();
    private int mode = MODE_FIXED;
    private int normalColor = 0xff666666;
    private int selectedColor = 0xff000000;
    private Drawable indicator;
    private boolean indicatorWidthAdjustContent = true;
    private int indicatorWidth = -1;
    private int itemSpace;
    private int selectedIndex = -1;
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromAdapter();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position, false);
        }
    };

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The XML attributes reach only the scroll view: none of QMUI's tab segment attributes (mode,
     * colors, text size, indicator) are read here, so the fixed defaults in the fields apply until
     * the setters are called.
     */
    public QMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMode(int mode) {
        this.mode = mode;
        relayoutTabs();
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        updateColors();
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        updateColors();
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicator = drawable;
        invalidate();
    }

    public void setIndicatorWidthAdjustContent(boolean adjust) {
        indicatorWidthAdjustContent = adjust;
        invalidate();
    }

    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
        invalidate();
    }

    public void setItemSpaceInScrollMode(int space) {
        itemSpace = space;
        relayoutTabs();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        viewPager = pager;
        adapter = pager == null ? null : pager.getAdapter();
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        populateFromAdapter();
    }

    /** Shows a count beside the title of the tab at index. */
    public void showSignCountView(Context context, int index, int count) {
        // The count is added to the end of the tab's title text in this stub, instead of the
        // separate badge view QMUI shows.
        signCounts.put(index, count);
        updateTitle(index);
    }

    /** Hides the count of the tab at index. */
    public void hideSignCountView(int index) {
        signCounts.delete(index);
        updateTitle(index);
    }

    private void updateTitle(int index) {
        if (adapter == null || index < 0 || index >= container.getChildCount() || index >= adapter.getCount()) {
            return;
        }
        CharSequence title = adapter.getPageTitle(index);
        String text = title == null ? "" : title.toString();
        int count = signCounts.get(index, 0);
        ((TextView) container.getChildAt(index)).setText(count > 0 ? text + " " + (count > 99 ? "99+" : String.valueOf(count)) : text);
    }

    /** Selects the tab at index (and the pager's page). */
    public void selectTab(int index) {
        select(index, true);
    }

    private void populateFromAdapter() {
        container.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            container.addView(createTab(i, title == null ? "" : title));
            updateTitle(i);
        }
        relayoutTabs();
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        selectedIndex = -1;
        if (count > 0) {
            select(Math.min(Math.max(current, 0), count - 1), false);
        }
    }

    private TextView createTab(final int index, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tab.setTextColor(normalColor);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(index, true);
            }
        });
        return tab;
    }

    private void relayoutTabs() {
        for (int i = 0; i < container.getChildCount(); i++) {
            View tab = container.getChildAt(i);
            LinearLayout.LayoutParams lp;
            if (mode == MODE_FIXED) {
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.leftMargin = i == 0 ? 0 : itemSpace;
            }
            tab.setLayoutParams(lp);
        }
    }

    private void select(int index, boolean movePager) {
        if (index < 0 || index >= container.getChildCount()) {
            return;
        }
        int previous = selectedIndex;
        if (previous == index) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(index);
            }
            return;
        }
        selectedIndex = index;
        updateColors();
        if (movePager && viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (previous >= 0) {
                l.onTabUnselected(previous);
            }
            l.onTabSelected(index);
        }
        invalidate();
    }

    private void updateColors() {
        for (int i = 0; i < container.getChildCount(); i++) {
            View tab = container.getChildAt(i);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == selectedIndex ? selectedColor : normalColor);
            }
        }
    }

    /**
     * The indicator jumps straight to the selected tab in this stub; QMUI slides it from the old
     * tab to the new one.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicator == null || selectedIndex < 0 || selectedIndex >= container.getChildCount()) {
            return;
        }
        View tab = container.getChildAt(selectedIndex);
        int width = indicatorWidthAdjustContent || indicatorWidth <= 0 ? tab.getWidth() : indicatorWidth;
        int left = container.getLeft() + tab.getLeft() + (tab.getWidth() - width) / 2;
        int height = Math.max(indicator.getIntrinsicHeight(), 1);
        int bottom = getHeight();
        indicator.setBounds(left, bottom - height, left + width, bottom);
        indicator.draw(canvas);
    }
}
