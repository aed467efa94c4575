package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f.e0.b.a.o.b;
import f.r.a.e.e.f.i_2;

/**
 * Adds an overload that also takes an i_2 option. The url may be null in both methods.
 */
public interface ImageSetter extends b {
  @Override
  <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE view, @Nullable String url);

  <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE imageView, @Nullable String url, @NonNull i_2 requestOption);
}
