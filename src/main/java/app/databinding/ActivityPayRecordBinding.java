/*
 * Abstract data binding for the activity_pay_record layout. It exposes a LinearLayout container, a
 * divider view, a ViewPager and a QMUITabSegment as public final fields. The inflate overloads
 * without a component fill in DataBindingUtil's default and end in inflateInternal with
 * R.layout.activity_pay_record. The bind overloads attach to an existing view through
 * ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public abstract class ActivityPayRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final QMUITabSegment tabSegment;

  /**
   * Parameter order (divider, container, viewPager, tabSegment) differs from field order; a
   * subclass must follow the parameter order.
   */
  public ActivityPayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout container, ViewPager viewPager, QMUITabSegment tabSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.viewPager = viewPager;
    this.tabSegment = tabSegment;
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment through the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, so the layout id lives here and in the matching
    // bind overload.
    return inflateInternal(inflater, R.layout.activity_pay_record, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return inflateInternal(inflater, R.layout.activity_pay_record, null, false, component);
  }

  public static ActivityPayRecordBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ActivityPayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_pay_record.
    return (ActivityPayRecordBinding)bind(component, view, R.layout.activity_pay_record);
  }
}
