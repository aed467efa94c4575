// Stand-in for Matisse (filter.Filter): rejects items the picker must not offer.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    protected abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        // Only matches item.mimeType; Matisse's checkType inspects the content URI instead.
        String type = item == null ? null : item.mimeType;
        for (MimeType mimeType : constraintTypes()) {
            if (mimeType.toString().equals(type)) {
                return true;
            }
        }
        return false;
    }
}
