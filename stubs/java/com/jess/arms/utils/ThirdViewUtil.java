/* Stand-in for MVPArms (com.jess.arms, not served): a hook that may build a view for a tag name during inflation; null leaves it to the default inflater. */
package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public final class ThirdViewUtil {

    private ThirdViewUtil() {
    }

    /**
     * Always null in this stub, unlike MVPArms, which can return AutoLayout containers.
     */
    @Nullable
    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        // No screen-adaptation layouts are in use: every tag is inflated the default way.
        return null;
    }
}
