/*
 * Exposes the RecyclerView and SwipeRefreshLayout of the fragment_pay_record_list layout and
 * creates bindings for it. Inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.fragment_pay_record_list, and bind overloads go through ViewDataBinding.bind. Overloads
 * without a component argument add DataBindingUtil's default component before delegating. The
 * concrete subclass passes the root of the hierarchy as swipeRefreshLayout, so that field is the
 * same view as the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;

public abstract class FragmentPayRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigns the two views unchanged. A subclass must pass the RecyclerView first and the
   * SwipeRefreshLayout second.
   */
  public FragmentPayRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentPayRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on to inflation unchanged, so attachToRoot true adds the
    // list to root.
    return (FragmentPayRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPayRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_record_list, null, false, component);
  }

  public static FragmentPayRecordListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_pay_record_list instead of inflating again.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayRecordListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pay_record_list);
  }
}
