/*
 * Abstract data binding for the activity_update_user layout. It exposes nine views, including a
 * QMUIRadiusImageView avatar, an EditText input and a MaterialButton save, as public final fields.
 * Static inflate overloads that take no component use DataBindingUtil's default and finish in
 * inflateInternal with R.layout.activity_update_user. The bind overloads wrap an already inflated
 * view through ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ActivityUpdateUserBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final View toolbar;

  /**
   * Parameter order (divider, icon, avatar, nameText, labelText, input, container, save, toolbar)
   * differs from field order. divider and toolbar are both View, and nameText and labelText are
   * both TextView, so swapping either pair would compile without error.
   */
  public ActivityUpdateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, QMUIRadiusImageView avatar, TextView nameText,
      TextView labelText, EditText input, LinearLayout container, MaterialButton save,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.avatar = avatar;
    this.nameText = nameText;
    this.labelText = labelText;
    this.input = input;
    this.container = container;
    this.save = save;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUpdateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the layout id fixed.
    return inflateInternal(inflater, R.layout.activity_update_user, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return inflateInternal(inflater, R.layout.activity_update_user, null, false, component);
  }

  public static ActivityUpdateUserBinding bind(@NonNull View view) {
    // Uses the default component, the same one the plain inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ActivityUpdateUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_update_user, since that id
    // chooses the binding returned.
    return (ActivityUpdateUserBinding)bind(component, view, R.layout.activity_update_user);
  }
}
