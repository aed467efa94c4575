/*
 * An empty FrameLayout with only a single-argument Context constructor and no behavior of its own.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class VideoPlayerIJK extends FrameLayout {

    public VideoPlayerIJK(@NonNull Context context) {
        super(context);
    }
}
