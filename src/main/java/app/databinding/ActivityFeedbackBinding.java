/*
 * Holds typed references to the views of the activity_feedback layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_feedback, and both bind
 * overloads end in ViewDataBinding.bind. The concrete binding for that layout then fills the final
 * fields through the constructor. Callers read the chips, text fields, save button and toolbar
 * straight from the fields once creation returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.EditTextWithScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Chip mCkbug;

  @NonNull
  public final Chip mCkjy;

  @NonNull
  public final Chip mCkqt;

  @NonNull
  public final ChipGroup mCks;

  @NonNull
  public final EditTextWithScrollView mDescribe;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final MaterialButton mSave;

  @NonNull
  public final View toolbar;

  /**
   * Each view argument is stored unchanged into its final field, and _localFieldCount goes to the
   * superclass. Subclasses must pass the views in exactly this parameter order.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip mCkbug, Chip mCkjy, Chip mCkqt, ChipGroup mCks, EditTextWithScrollView mDescribe,
      EditText mPhone, MaterialButton mSave, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCkbug = mCkbug;
    this.mCkjy = mCkjy;
    this.mCkqt = mCkqt;
    this.mCks = mCks;
    this.mDescribe = mDescribe;
    this.mPhone = mPhone;
    this.mSave = mSave;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent, so the returned root
    // is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root stays unattached, so the caller must add
    // binding.getRoot() to its own window or container.
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing hierarchy inflated from activity_feedback instead of inflating a new
    // one, then casts the result to this type.
    return (ActivityFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback);
  }
}
