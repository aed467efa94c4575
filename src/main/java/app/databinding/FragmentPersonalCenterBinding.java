/*
 * Holds typed references to the views of the fragment_personal_center layout, including a login
 * button, avatar, text fields, three LinearLayout entries with their labels, and a QMUI group
 * list. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.fragment_personal_center, and the short forms supply DataBindingUtil's default
 * component. The constructor sets every view field once from the subclass's arguments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView NickName;

  @NonNull
  public final LinearLayout collection;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the views it
   * references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final LinearLayout history;

  @NonNull
  public final ConstraintLayout infoPanel;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final View mBlank;

  @NonNull
  public final TextView mDescription;

  @NonNull
  public final ImageView mGo;

  @NonNull
  public final TextView mGrade;

  @NonNull
  public final QMUIGroupListView mGroupListView;

  @NonNull
  public final LinearLayout subscribe;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * NickName, mDescription, mGrade, tvCollection, tvHistory and tvSubscribe are all TextView, and
   * collection, history and subscribe are all LinearLayout, so a caller that swaps two of them
   * still compiles but binds the wrong views.
   */
  public FragmentPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView NickName, LinearLayout collection, Group group,
      QMUIRadiusImageView head, LinearLayout history, ConstraintLayout infoPanel,
      MaterialButton login, View mBlank, TextView mDescription, ImageView mGo, TextView mGrade,
      QMUIGroupListView mGroupListView, LinearLayout subscribe, TextView tvCollection,
      TextView tvHistory, TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NickName = NickName;
    this.collection = collection;
    this.group = group;
    this.head = head;
    this.history = history;
    this.infoPanel = infoPanel;
    this.login = login;
    this.mBlank = mBlank;
    this.mDescription = mDescription;
    this.mGo = mGo;
    this.mGrade = mGrade;
    this.mGroupListView = mGroupListView;
    this.subscribe = subscribe;
    this.tvCollection = tvCollection;
    this.tvHistory = tvHistory;
    this.tvSubscribe = tvSubscribe;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root and passes whatever androidx.databinding.DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout parameters and attachToRoot decides whether the inflated view is added to
   * it; only the component is defaulted.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_personal_center and builds its binding through inflateInternal;
    // the cast holds only if that binding extends this class, as FragmentPersonalCenterBindingImpl
    // does.
    return (FragmentPersonalCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return (FragmentPersonalCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_center, null, false, component);
  }

  /**
   * For a view already inflated from fragment_personal_center; no new views are created.
   */
  public static FragmentPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalCenterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_personal_center);
  }
}
