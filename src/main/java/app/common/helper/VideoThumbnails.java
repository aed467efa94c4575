/*
 * Finds the file path of a video's thumbnail by resolving the content URI to its MediaStore row
 * id, then looking that id up in the external video thumbnails table; null means no path was
 * found.
 */
package app.common.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Video.Thumbnails;

public class VideoThumbnails {

    private static String[] idProjection = {MediaStore.Video.Media._ID};

    private static long queryVideoId(Context ctx, Uri uri) {
        Cursor cursor = ctx.getContentResolver().query(uri, idProjection, null, null, null);
        // Stays 0 when the cursor is null or empty, and that 0 feeds the thumbnail query
        // unchanged.
        long videoId = 0;

        if(cursor != null && cursor.moveToFirst()) {
            int idCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            // getInt narrows the id to int before it widens back to long.
            videoId = cursor.getInt(idCol);
        }
        if(cursor != null) {
            cursor.close();
        }

        return videoId;
    }

    private static String[] dataProjection = {MediaStore.Video.Media.DATA};

    public static String getThumbnailPath(Context ctx, Uri uri) {
        String data = null;
        long videoId = queryVideoId(ctx, uri);

        // Any exception here, including getString receiving -1 when the DATA column is absent,
        // yields null; errors in queryVideoId happen outside the try and propagate.
        try {
            Cursor cursor = ctx.getContentResolver().query(
                    Thumbnails.EXTERNAL_CONTENT_URI, dataProjection, Thumbnails.VIDEO_ID + " = " + videoId, null, null);

            if(cursor != null && cursor.moveToFirst()) {
                data = cursor.getString(cursor.getColumnIndex(Thumbnails.DATA));
            }
            if(cursor != null) {
                cursor.close();
            }
        } catch(Exception ignored) {

        }

        return data;
    }
}
