/*
 * Exposes the views of the activity_register layout as typed final fields: phone, nickname,
 * password and verification-code inputs, the register and code buttons, the agreement checkbox and
 * describe texts, and three AppCompatImageView fields. A subclass supplies every view to the
 * single constructor in a fixed parameter order. The static inflate and bind factories produce
 * instances from the activity_register layout. Factories without a component take
 * DataBindingUtil's default one and forward to the component-taking overloads, which do the work
 * through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.TimeButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final ImageView icSms;

  @NonNull
  public final ImageView icUserName;

  @NonNull
  public final ImageView icPassword;

  @NonNull
  public final ConstraintLayout describeLayout;

  /**
   * This is a MaterialCheckBox, not a text view like the describe fields around it;
   * RegisterBindingImpl fills it from the R.id.mDescribe1 slot.
   */
  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  @NonNull
  public final TextView describe2Text;

  @NonNull
  public final TextView describe3Text;

  @NonNull
  public final TextView describe4Text;

  @NonNull
  public final CheckBox eyeCheckBox;

  /**
   * A custom TimeButton rather than a plain Button; RegisterBindingImpl fills it from the
   * R.id.mGetvcode slot.
   */
  @NonNull
  public final TimeButton getVcodeButton;

  /**
   * A ConstraintLayout Group, a helper that refers to other views rather than a container drawing
   * children; it is filled from the R.id.mGroup slot.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText nickNameEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final LinearLayout passwordContainer;

  /**
   * Typed as a plain View with no widget API, filled from the R.id.mPasswordDivider slot.
   */
  @NonNull
  public final View passwordDivider;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final AppCompatImageView qqImage;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final AppCompatImageView sinaImage;

  @NonNull
  public final EditText vcodeEdit;

  @NonNull
  public final Button verifyNickNameButton;

  @NonNull
  public final AppCompatImageView wechatImage;

  /**
   * Both toolbar and headerView are plain Views; they come from the R.id.toolbar and R.id.view
   * slots, 1 and 2.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final View headerView;

  /**
   * Parameters must stay in this exact order because RegisterBindingImpl passes its mapped views
   * by position. Swapping two of the same type, such as two EditTexts, would compile but wire the
   * wrong views to fields.
   */
  public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emailLoginForm, ImageView icPhone, ImageView icSms, ImageView icUserName,
      ImageView icPassword, ConstraintLayout describeLayout, MaterialCheckBox agreeCheckBox,
      TextView describe2Text, TextView describe3Text, TextView describe4Text, CheckBox eyeCheckBox,
      TimeButton getVcodeButton, Group group, TextView loginText, ImageView logoImage,
      EditText nickNameEdit, EditText passwordEdit, LinearLayout passwordContainer,
      View passwordDivider, EditText phoneEdit, AppCompatImageView qqImage,
      MaterialButton registerButton, AppCompatImageView sinaImage, EditText vcodeEdit,
      Button verifyNickNameButton, AppCompatImageView wechatImage, View toolbar, View headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLoginForm = emailLoginForm;
    this.icPhone = icPhone;
    this.icSms = icSms;
    this.icUserName = icUserName;
    this.icPassword = icPassword;
    this.describeLayout = describeLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.describe2Text = describe2Text;
    this.describe3Text = describe3Text;
    this.describe4Text = describe4Text;
    this.eyeCheckBox = eyeCheckBox;
    this.getVcodeButton = getVcodeButton;
    this.group = group;
    this.loginText = loginText;
    this.logoImage = logoImage;
    this.nickNameEdit = nickNameEdit;
    this.passwordEdit = passwordEdit;
    this.passwordContainer = passwordContainer;
    this.passwordDivider = passwordDivider;
    this.phoneEdit = phoneEdit;
    this.qqImage = qqImage;
    this.registerButton = registerButton;
    this.sinaImage = sinaImage;
    this.vcodeEdit = vcodeEdit;
    this.verifyNickNameButton = verifyNickNameButton;
    this.wechatImage = wechatImage;
    this.toolbar = toolbar;
    this.headerView = headerView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the tree detached; a non-null root with attachToRoot false only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static RegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_register instead of inflating a new
    // tree.
    return (RegisterBinding)ViewDataBinding.bind(component, view, R.layout.activity_register);
  }
}
