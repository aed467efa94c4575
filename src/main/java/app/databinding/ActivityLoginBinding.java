/*
 * Exposes the views of the activity_login layout as final typed fields and offers the same inflate
 * and bind entry points as the other layout bindings, each ending in ViewDataBinding with
 * R.layout.activity_login. ActivityLoginBindingImpl pulls the views out of a resolved array and
 * passes them up to this constructor, whose long parameter list fixes which view lands in which
 * field. Code that drives the login screen reads fields such as phone, password and signIn from an
 * instance obtained through inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Field names do not follow the layout ids one to one: in ActivityLoginBindingImpl the view with
   * id mPhone becomes phone, mPwdContainer becomes passwordContainer and icpwd becomes icPassword.
   * Trace a field by the argument order there, not by its name.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final ImageView icPassword;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout describeLayout;

  @NonNull
  public final MaterialCheckBox describe1;

  @NonNull
  public final TextView describe2;

  @NonNull
  public final TextView describe3;

  @NonNull
  public final TextView describe4;

  @NonNull
  public final CheckBox eye;

  @NonNull
  public final TextView forget;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final AppCompatImageView qq;

  @NonNull
  public final TextView register;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final AppCompatImageView sina;

  @NonNull
  public final AppCompatImageView wechat;

  @NonNull
  public final View toolbar;

  /**
   * Only stores the arguments. Any change to this parameter list must be matched by the
   * bindings-array indices passed in ActivityLoginBindingImpl, or views end up in the wrong fields
   * or fail the casts there.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider1, View divider3, View divider4, View divider5, View divider6,
      ImageView icPhone, ImageView icPassword, LinearLayout container,
      ConstraintLayout describeLayout, MaterialCheckBox describe1, TextView describe2,
      TextView describe3, TextView describe4, CheckBox eye, TextView forget, ImageView logo,
      EditText password, EditText phone, LinearLayout phoneContainer,
      LinearLayout passwordContainer, AppCompatImageView qq, TextView register,
      MaterialButton signIn, AppCompatImageView sina, AppCompatImageView wechat, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.icPhone = icPhone;
    this.icPassword = icPassword;
    this.container = container;
    this.describeLayout = describeLayout;
    this.describe1 = describe1;
    this.describe2 = describe2;
    this.describe3 = describe3;
    this.describe4 = describe4;
    this.eye = eye;
    this.forget = forget;
    this.logo = logo;
    this.password = password;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.passwordContainer = passwordContainer;
    this.qq = qq;
    this.register = register;
    this.signIn = signIn;
    this.sina = sina;
    this.wechat = wechat;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for activity_login; the unchecked cast of
    // inflateInternal's generic result is why the warning is suppressed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Attaches to a view tree that was already inflated from activity_login instead of inflating a
    // new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActivityLoginBinding, so view must be the root of an activity_login
    // tree.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
