package com.lorberex.beautifultv.app.utils;

import android.content.Context;
import android.graphics.Point;

import com.lorberex.beautifultv.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;

import f.k0.a.e.a;
import f.k0.a.f.a.b;
import f.k0.a.f.e.d_2;

import java.util.HashSet;
import java.util.Set;

/**
 * GIF大小过滤器
 */
public class GifSizeFilter extends a {


    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    public GifSizeFilter(int maxWidth, int maxHeight, int maxSize) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxSize = maxSize;
    }

    /**
     * Only GIF items are handed to this filter.
     */
    @Override
    public Set<MimeType> a() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    /**
     * Returns null when the c check fails or the GIF passes. A non-null b carries the formatted
     * error text.
     */
    @Override
    public b b(Context context, Item item) {
        if (!c(context, item)) {
            return null;
        }
        Point size = d_2.a(context.getContentResolver(), item.a());
        // Rejects when width is below maxWidth, height is below maxHeight, or item.d exceeds
        // maxSize.
        if (size.x < maxWidth || size.y < maxHeight || item.d > maxSize) {
            return new b(1,
                    context.getString(R.string.error_gif, maxWidth, String.valueOf(d_2.e(maxSize))));
        }
        return null;
    }
}
