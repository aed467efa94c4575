/*
 * Gives every grid cell the same inset on all four sides.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps around the cells of an image grid (the avatar picker, the pictures of a live post):
 * half the space on every side of a cell, so neighbouring cells are one full space apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer division: space 15 gives 7 on each side, so neighbouring cells sit 14 apart and
        // the outer edges get 7.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
