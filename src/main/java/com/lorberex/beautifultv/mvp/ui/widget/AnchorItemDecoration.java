/*
 * Adds a gap of the given size to the left and bottom of each RecyclerView item, except that items
 * at even layout positions get no left gap.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AnchorItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public AnchorItemDecoration(int space) {
        this.space = space;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;
        //每行的第一个设置左边距为0
        int itemPosition = parent.getChildLayoutPosition(view);
        // Uses layout position, so position 4 gets left 0 while position 3 keeps the full gap.
        if (itemPosition % 2 == 0) {
            outRect.left = 0;
        }
    }
}
