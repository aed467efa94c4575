/*
 * Matisse picker filter for GIF items only, as selected through constraintTypes and needFiltering.
 * It reads the image bounds from the content URI and rejects a GIF whose width or height is below
 * the configured values or whose byte size is above the limit, returning an IncapableCause with a
 * localized message.
 */
package com.lorberex.beautifultv.app.utils;

import android.content.Context;
import android.graphics.Point;

import com.lorberex.beautifultv.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * GIF大小过滤器
 */
public class GifSizeFilter extends Filter {


    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    public GifSizeFilter(int maxWidth, int maxHeight, int maxSize) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Example: with 320, 320 and a 5 MB limit, a 200x400 GIF is rejected because its width of
        // 200 is under 320, even when its file is small.
        if (size.x < maxWidth || size.y < maxHeight || item.size > maxSize) {
            return new IncapableCause(1,
                    context.getString(R.string.error_gif, maxWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
        }
        return null;
    }
}
