/*
 * Holds direct references to the views of the activity_forget layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_forget, and
 * the shorter forms pass DataBindingUtil's default component. The constructor is the only place
 * the view fields are set, so a subclass must hand over each view in parameter order when it is
 * built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.TimeButton;
import com.google.android.material.button.MaterialButton;

/**
 * Being abstract, it is created only through a subclass; callers get one from inflate or bind and
 * then read the public view fields directly.
 */
public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ImageView clearCodeIcon;

  @NonNull
  public final ImageView clearPhoneIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView backIcon;

  @NonNull
  public final TextView mDescribe3;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * Typed as the app's TimeButton rather than Button, so callers can use that widget's own methods
   * without casting.
   */
  @NonNull
  public final TimeButton getCodeButton;

  @NonNull
  public final MaterialButton mNextStep;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final EditText mNickName;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final Button mVerifyNickName;

  @NonNull
  public final View spacer;

  @NonNull
  public final View topBar;

  /**
   * Many parameters share a type: four EditText (mNickName, codeInput, passwordInput, confirmInput),
   * five ImageView, four TextView and four plain View. A subclass that reorders same-typed
   * arguments compiles without error but wires input fields to the wrong references, so this order
   * must match every caller.
   */
  public ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View divider, LinearLayout formLayout, ImageView clearCodeIcon,
      ImageView clearPhoneIcon, ImageView helpIcon, ImageView phoneIcon,
      ConstraintLayout rootLayout, TextView codeLabel, TextView backIcon,
      TextView mDescribe3, TextView phoneLabel, CheckBox agreeCheckBox, TimeButton getCodeButton,
      MaterialButton mNextStep, ImageView passwordIcon, EditText mNickName, EditText codeInput,
      EditText passwordInput, MaterialButton submitButton, EditText confirmInput, Button mVerifyNickName,
      View spacer, View topBar) {
    // The superclass is set up with the component, root view and observed-field count before any
    // view is stored; each field is final, so this is its single assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.divider = divider;
    this.formLayout = formLayout;
    this.clearCodeIcon = clearCodeIcon;
    this.clearPhoneIcon = clearPhoneIcon;
    this.helpIcon = helpIcon;
    this.phoneIcon = phoneIcon;
    this.rootLayout = rootLayout;
    this.codeLabel = codeLabel;
    this.backIcon = backIcon;
    this.mDescribe3 = mDescribe3;
    this.phoneLabel = phoneLabel;
    this.agreeCheckBox = agreeCheckBox;
    this.getCodeButton = getCodeButton;
    this.mNextStep = mNextStep;
    this.passwordIcon = passwordIcon;
    this.mNickName = mNickName;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
    this.confirmInput = confirmInput;
    this.mVerifyNickName = mVerifyNickName;
    this.spacer = spacer;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, and passes whatever androidx.databinding.DataBindingUtil.getDefaultComponent() returns as the
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies layout parameters for the inflated view and attachToRoot
   * decides whether that view is also added to root; only the component is filled in with the
   * default.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_forget and builds the binding for that layout id;
    // the result is cast to this type, so the id must be the layout this class describes.
    return (ActivityForgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the layout
    // attributes of the root tag are not turned into layout parameters.
    return (ActivityForgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from activity_forget instead of inflating a
   * new tree, using the default component.
   */
  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create over view; the returned
    // object is cast to this class.
    return (ActivityForgetBinding) ViewDataBinding.bind(component, view, R.layout.activity_forget);
  }
}
