/*
 * Gives typed access to the views of the activity_attachment_upload layout: a toolbar, a divider,
 * a scroll view, a float layout, four text inputs and a save button. Each static inflate and bind
 * method ends in a ViewDataBinding call keyed by R.layout.activity_attachment_upload, and
 * ViewDataBinding then supplies the concrete subclass that fills these fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() instead. The constructor
 * only stores the references it is given, so each field is final and set exactly once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public abstract class ActivityAttachmentUploadBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final QMUIFloatLayout floatLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final View toolbar;

  /**
   * Stores the views in the order of its parameters, which is not the order the subclass resolves
   * them in. The third argument tells ViewDataBinding how many observed local fields it tracks.
   */
  public ActivityAttachmentUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, EditText descriptionInput, EditText nameInput,
      EditText phoneInput, QMUIFloatLayout floatLayout, MaterialButton saveButton,
      ScrollView scrollView, EditText titleInput, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.descriptionInput = descriptionInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.floatLayout = floatLayout;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.titleInput = titleInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAttachmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers don't have to supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttachmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<ActivityAttachmentUploadBinding>inflateInternal(inflater, R.layout.activity_attachment_upload, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAttachmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttachmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityAttachmentUploadBinding>inflateInternal(inflater, R.layout.activity_attachment_upload, null, false, component);
  }

  public static ActivityAttachmentUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of creating a new one. The cast relies on the
    // view coming from activity_attachment_upload.
    return (ActivityAttachmentUploadBinding)bind(component, view, R.layout.activity_attachment_upload);
  }
}
