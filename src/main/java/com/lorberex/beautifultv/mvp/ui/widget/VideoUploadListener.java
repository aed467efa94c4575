/*
 * Callbacks an upload tile fires for image taps and close taps.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.net.Uri;

public interface VideoUploadListener {
    void onImage(Uri uri);

    void onClose();
}
