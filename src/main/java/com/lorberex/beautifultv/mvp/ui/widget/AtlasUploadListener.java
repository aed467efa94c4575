/*
 * Callbacks through which an upload view reports close, image taps and messages.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import androidx.annotation.NonNull;

public interface AtlasUploadListener {

    void onClose();
    void onImage(String resultUri);
    void showMessage(@NonNull String message);
}
