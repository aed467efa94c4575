// Stand-in for Matisse (internal.utils.PhotoMetadataUtils): image size helpers.
package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.InputStream;

public final class PhotoMetadataUtils {
    private PhotoMetadataUtils() {
    }

    public static Point getBitmapBound(ContentResolver resolver, Uri uri) {
        try (InputStream is = resolver.openInputStream(uri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            return new Point(options.outWidth, options.outHeight);
        } catch (Exception e) {
            return new Point(0, 0);
        }
    }

    public static float getSizeInMB(long sizeInBytes) {
        // Unrounded, unlike Matisse's one-decimal result: 1,600,000 bytes gives about 1.526 here
        // and 1.5 there.
        return sizeInBytes / 1024f / 1024f;
    }
}
