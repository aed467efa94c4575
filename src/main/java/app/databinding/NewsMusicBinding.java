/*
 * Wraps the news music layout, keeping its comment bar, nested scroll layout, empty view and
 * bottom divider as final fields set in the constructor. The inflate overloads build the tree from
 * R.layout.activity_news_music, and the bind overloads take a view already inflated from it. Calls
 * that omit the component fall through to DataBindingUtil's default component, so all inflation
 * reaches inflateInternal and all binding reaches ViewDataBinding.bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.CommentBar;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * Abstract: callers receive a subclass instance through inflate or bind and use it only through
 * these fields and the ViewDataBinding API.
 */
public abstract class NewsMusicBinding extends ViewDataBinding {
  @NonNull
  public final CommentBar commentBar;

  @NonNull
  public final QMUIContinuousNestedScrollLayout nestedScrollLayout;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final View bottomDivider;

  public NewsMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentBar commentBar, QMUIContinuousNestedScrollLayout nestedScrollLayout,
      QMUIEmptyView emptyView, View bottomDivider) {
    // The first three arguments go to ViewDataBinding before the four views are stored, as Java
    // requires the super call to lead.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBar = commentBar;
    this.nestedScrollLayout = nestedScrollLayout;
    this.emptyView = emptyView;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static NewsMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // A one-argument entry point: it yields a root not attached to any parent, since the overload
    // it reaches passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the component is filled in here; parent and attachToParent pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_music, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NewsMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because parent is null, layout attributes on the root element have no container to resolve
    // against at inflation time.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_music, null, false, component);
  }

  public static NewsMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when the binding for view belongs to another type.
    return (NewsMusicBinding)bind(component, view, R.layout.activity_news_music);
  }
}
