// Stand-in for HtmlTextView (HtmlHttpImageGetter): images of the HTML are not fetched; each is an empty drawable.
package org.sufficientlysecure.htmltextview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    public HtmlHttpImageGetter(TextView textView) {
    }

    /**
     * Unlike the library, which downloads each image and redraws the view, this gives a zero-size
     * transparent drawable.
     */
    @Override
    public Drawable getDrawable(String source) {
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        drawable.setBounds(0, 0, 0, 0);
        return drawable;
    }
}
