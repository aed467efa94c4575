/*
 * Exposes the eight views of the activity_rebind_number layout as public final fields and provides
 * inflate and bind factories, all keyed to R.layout.activity_rebind_number. A subclass supplies
 * the views once through the constructor, and the overloads without a component route through
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.TimeButton;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRebindNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final ImageView icSms;

  @NonNull
  public final TimeButton mGetvcode;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final MaterialButton mRegister;

  @NonNull
  public final EditText mVcode;

  @NonNull
  public final View toolbar;

  /**
   * mPhone and mVcode are both EditText, and icPhone and icSms are both ImageView, so swapping
   * either pair at a call site still compiles but silently binds the wrong view.
   */
  public ActivityRebindNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emailLoginForm, ImageView icPhone, ImageView icSms, TimeButton mGetvcode,
      EditText mPhone, MaterialButton mRegister, EditText mVcode, View toolbar) {
    // The superclass gets the component, root and observed-field count first; only then are the
    // views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLoginForm = emailLoginForm;
    this.icPhone = icPhone;
    this.icSms = icSms;
    this.mGetvcode = mGetvcode;
    this.mPhone = mPhone;
    this.mRegister = mRegister;
    this.mVcode = mVcode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRebindNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, and passes whatever androidx.databinding.DataBindingUtil.getDefaultComponent() returns as the
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and attachToRoot decides whether the inflated tree is also
   * added to it, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityRebindNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRebindNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, both using
    // R.layout.activity_rebind_number, and the result is cast to this binding type.
    return (ActivityRebindNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rebind_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRebindNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRebindNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rebind_number, null, false, component);
  }

  /**
   * For a view already inflated from activity_rebind_number, this builds the binding over that
   * view instead of inflating again.
   */
  public static ActivityRebindNumberBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebindNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRebindNumberBinding) ViewDataBinding.bind(component, view, R.layout.activity_rebind_number);
  }
}
