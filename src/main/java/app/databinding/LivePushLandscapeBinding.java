/*
 * Exposes the views of the landscape live push layout as final fields: a root container, preview
 * texture, camera, flash, mic and beauty controls, text labels and several image layers. The
 * static inflate overloads create the view tree from R.layout.activity_live_push_landscape, and
 * the bind overloads attach to an existing one. Overloads without a component argument fill in
 * DataBindingUtil's default component, so there is one path for inflating and one for binding. The
 * constructor takes each view in a fixed order and hands the first three arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

import flylive.stream.ui.AspectTextureView;

/**
 * Abstract, so what inflate and bind return is always a subclass instance seen through this type.
 */
public abstract class LivePushLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatImageView beautyButton;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final ImageButton switchCameraButton;

  @NonNull
  public final ImageButton micButton;

  @NonNull
  public final ImageButton cameraButton;

  /**
   * Typed as the project's AspectTextureView, so code using this field can call that class's
   * methods without a cast.
   */
  @NonNull
  public final AspectTextureView previewTexture;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView maskImage;

  public LivePushLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView coverImage, AppCompatImageView beautyButton,
      ImageButton flashButton, ImageButton switchCameraButton, ImageButton micButton,
      ImageButton cameraButton, AspectTextureView previewTexture, TextView timeText,
      AppCompatTextView titleText, ImageView backgroundImage, ImageView maskImage) {
    // The super call must come first in Java; it stores the component, root and local field count
    // that ViewDataBinding uses for its own bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.beautyButton = beautyButton;
    this.flashButton = flashButton;
    this.switchCameraButton = switchCameraButton;
    this.micButton = micButton;
    this.cameraButton = cameraButton;
    this.previewTexture = previewTexture;
    this.timeText = timeText;
    this.titleText = titleText;
    this.backgroundImage = backgroundImage;
    this.maskImage = maskImage;
  }

  @NonNull
  public static LivePushLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved on this path, since the two-argument overload it calls passes null and
    // false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePushLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only adds the default component, which may be
    // null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePushLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal is generic, so its result is returned as this type without a cast here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_push_landscape, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LivePushLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and its layout attributes from XML are not
    // applied until it is placed in a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_push_landscape, null, false, component);
  }

  public static LivePushLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePushLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflateInternal, the inherited bind returns ViewDataBinding, so this cast is needed
    // and throws ClassCastException if the binding found is of another type.
    return (LivePushLandscapeBinding)bind(component, view, R.layout.activity_live_push_landscape);
  }
}
