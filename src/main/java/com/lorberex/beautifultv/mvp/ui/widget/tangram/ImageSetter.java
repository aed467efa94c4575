package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tmall.wireless.tangram.util.IInnerImageSetter;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Adds an overload that also takes an ImageConfigImpl option. The url may be null in both methods.
 */
public interface ImageSetter extends IInnerImageSetter {
  @Override
  <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE view, @Nullable String url);

  <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE imageView, @Nullable String url, @NonNull ImageConfigImpl requestOption);
}
