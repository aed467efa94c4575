// Stand-in for uCrop (UCrop): crop screen builder; start() asks the system to crop (com.android.camera.action.CROP
// of the source, output to the destination as MediaStore.EXTRA_OUTPUT, for REQUEST_CROP); the output is the
// result Intent's data, the error its extra.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        return this;
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    public void start(Activity activity) {
        Intent crop = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .putExtra(MediaStore.EXTRA_OUTPUT, destination);
        activity.startActivityForResult(crop, REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent == null ? null : intent.getData();
    }

    public static Throwable getError(Intent result) {
        Object error = result == null ? null : result.getSerializableExtra(EXTRA_ERROR);
        // Never gives null here: with no error extra it makes a "crop failed" Throwable, while
        // uCrop's getError returns the extra as is, so null when it is absent.
        return error instanceof Throwable ? (Throwable) error : new Throwable("crop failed");
    }

    public static class Options {
    }
}
