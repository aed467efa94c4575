/*
 * Abstract data binding for the activity_change_password layout that exposes nine views as public
 * final fields and offers static factories that create or attach an instance. The inflate
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with R.layout.activity_change_password. The bind overloads take
 * the same route through ViewDataBinding.bind for a view that already exists.
 * ActivityChangePasswordBindingImpl supplies the concrete views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox eyeNewPassword;

  @NonNull
  public final CheckBox eyeNewPassword1;

  @NonNull
  public final CheckBox eyePassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPassword1;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView phone;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final View toolbar;

  /**
   * Views are stored in parameter order. Three CheckBox and three EditText parameters share a
   * type, so the compiler will not catch a caller that swaps, say, password and newPassword; the
   * order must match the names.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox eyeNewPassword, CheckBox eyeNewPassword1, CheckBox eyePassword, EditText newPassword,
      EditText newPassword1, EditText password, TextView phone, MaterialButton save, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeNewPassword = eyeNewPassword;
    this.eyeNewPassword1 = eyeNewPassword1;
    this.eyePassword = eyePassword;
    this.newPassword = newPassword;
    this.newPassword1 = newPassword1;
    this.password = password;
    this.phone = phone;
    this.save = save;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload, which inflates with a null parent and
    // attachToRoot false, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is written in two places in this class.
    return inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Uses the default component, the same one the plain inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_change_password, because the
    // layout id passed selects which binding is built or returned.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
