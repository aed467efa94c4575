/*
 * Holds typed, final references to the views of the activity_integral_list layout, so callers
 * reach them without findViewById lookups. Every static inflate and bind overload ends in one of
 * two ViewDataBinding entry points, inflateInternal or bind. Each passes
 * R.layout.activity_integral_list, plus the default component when the caller gives none. A
 * concrete subclass supplies the views through the constructor, which is the only place the final
 * fields are assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public abstract class IntegralListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.view.View topDivider;
  @NonNull
  public final android.view.View bottomDivider;
  @NonNull
  public final android.widget.TextView moneyText;
  @NonNull
  public final android.widget.TextView integralText;
  @NonNull
  public final android.widget.TextView descriptionText;
  @NonNull
  public final android.widget.ImageView moneyIcon;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
  @NonNull
  public final android.view.View footerDivider;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topContainer;

  /**
   * Arguments are matched by position, and their order differs from the field declaration order,
   * so a subclass must pass views in this parameter order. _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  public IntegralListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View topDivider, android.view.View bottomDivider,
      android.widget.TextView moneyText, android.widget.TextView integralText,
      android.widget.TextView descriptionText, android.widget.ImageView moneyIcon,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.constraintlayout.widget.ConstraintLayout topContainer,
      androidx.constraintlayout.widget.ConstraintLayout contentContainer,
      android.view.View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.moneyText = moneyText;
    this.integralText = integralText;
    this.descriptionText = descriptionText;
    this.moneyIcon = moneyIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topContainer = topContainer;
    this.contentContainer = contentContainer;
    this.footerDivider = footerDivider;
  }

  // binding inflate methods

  @NonNull
  public static IntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, so callers need none.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passing a parent with attachToRoot false lets the parent supply layout params without adding
   * the inflated view to it.
   */
  @NonNull
  public static IntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntegralListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral_list, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static IntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a container and the caller must add it somewhere itself.
    return (IntegralListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral_list, null, false, component);
  }

  // bind methods

  public static IntegralListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id to IntegralListBinding,
   * so the view is expected to be the root of an activity_integral_list layout.
   */
  @Deprecated
  public static IntegralListBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralListBinding)ViewDataBinding.bind(component, view, R.layout.activity_integral_list);
  }
}
