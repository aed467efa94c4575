/*
 * Gives typed access to eight views of the activity_video_upload layout: two text fields, a
 * button, a scroll view, a float layout and three plain views. It also supplies the static inflate
 * and bind entry points for that layout. The three-argument inflate and the one-argument bind fill
 * in DataBindingUtil's default component and forward to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_video_upload, so
 * the subclass returned is chosen from that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

/**
 * Abstract, so an instance always comes from a subclass; its fields are final, public and read
 * directly.
 */
public abstract class ActivityVideoUploadBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final EditText description;

  @NonNull
  public final QMUIFloatLayout qmuiFloatLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText title;

  @NonNull
  public final View toolbar;

  /**
   * Each parameter is stored in the field of the same name; _localFieldCount is forwarded so the
   * base class can size its observable-field tracking.
   */
  public ActivityVideoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View dividerTop, EditText description, QMUIFloatLayout qmuiFloatLayout,
      MaterialButton saveButton, ScrollView scrollView, EditText title, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.description = description;
    this.qmuiFloatLayout = qmuiFloatLayout;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(), so the returned
    // root is not attached to any parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, root only provides layout parameters; when
   * attachToRoot is true, the new view is added to root as well.
   */
  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an untyped Object and reaches inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_upload, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_upload, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_video_upload layout, since that layout id
   * selects the binding class.
   */
  public static ActivityVideoUploadBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is needed because the base bind returns ViewDataBinding.
    return (ActivityVideoUploadBinding)bind(component, view, R.layout.activity_video_upload);
  }
}
