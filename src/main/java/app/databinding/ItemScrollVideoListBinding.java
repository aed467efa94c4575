/*
 * Holds the three views of one item_scroll_video_list row: a thumbnail image, a time text and a
 * title text. These are final fields set by the constructor. The static inflate and bind methods
 * create a binding for that layout. The overloads without a component use DataBindingUtil's
 * default one and delegate to the deprecated overloads, which call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lorberex.beautifultv.R;

public abstract class ItemScrollVideoListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Arguments are stored as thumbnail, time, title; a subclass must supply them in that order.
   */
  public ItemScrollVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbnail, AppCompatTextView time, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemScrollVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the component overload with DataBindingUtil's default component: no parent
    // and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight through to LayoutInflater handling with the default
   * component.
   */
  @NonNull
  public static ItemScrollVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScrollVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_scroll_video_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScrollVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_scroll_video_list, null, false, component);
  }

  /**
   * Expects a view inflated from item_scroll_video_list, because the result is cast to this type.
   */
  public static ItemScrollVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScrollVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScrollVideoListBinding)ViewDataBinding.bind(component, view, R.layout.item_scroll_video_list);
  }
}
