/*
 * Taps shown text the way a user would: it finds the first view in any window whose text matches
 * exactly, climbs to the nearest clickable view and clicks it.
 */
package com.lorberex.beautifultv.web;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.lorberex.beautifultv.start.AppDriver;

/** Taps a shown text like a user: the text's view, or the first clickable view around it. */
public final class Taps {

    /**
     * Only static helpers, so no instances.
     */
    private Taps() {
    }

    public static boolean tapText(String text) {
        for (View root : AppDriver.windows()) {
            View view = find(root, text);
            if (view != null) {
                View target = view;
                // The climb stops at the first clickable view, or at the root, whose parent is not
                // a View. If nothing is clickable, the root itself is clicked.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    ViewParent parent = target.getParent();
                    target = (View) parent;
                }
                // performClick is true only when a click listener ran, so finding the text alone
                // doesn't make the result true.
                return target.performClick();
            }
        }
        // No window shows the text.
        return false;
    }

    /** The first shown text view under the view with exactly this text, or null. */
    public static View find(View view, String text) {
        // isShown is false for a view whose ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares the whole CharSequence, so "报名" doesn't match "报名中".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
