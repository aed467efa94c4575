// Stand-in for PhotoView (PhotoView): a zoomable image view, here a plain image view.
package com.github.chrisbanes.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike the library's PhotoView, this one neither zooms nor pans.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }
}
