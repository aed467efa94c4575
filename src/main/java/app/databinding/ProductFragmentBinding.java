/*
 * Holds the RecyclerView and embedded web view of the fragment_product layout, and provides the
 * factories that inflate that layout or bind an existing view of it. The short overloads read
 * DataBindingUtil's default component and forward to the ones taking a component. Those call
 * ViewDataBinding with the fragment_product id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.just.agentweb.AgentWebView;

public abstract class ProductFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the web view class of the embedded-browser library, so code using this field gets
   * that class's API directly.
   */
  @NonNull
  public final AgentWebView webView;

  /**
   * Subclasses pass the views they located in the inflated tree; the constructor keeps them as
   * they are and does no lookups itself.
   */
  public ProductFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AgentWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.webView = webView;
  }

  @NonNull
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated tree is returned detached and
    // without parent layout parameters.
    return (ProductFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static ProductFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_product);
  }
}
