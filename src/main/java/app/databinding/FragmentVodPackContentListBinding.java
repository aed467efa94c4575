/*
 * Gives typed access to the views of the fragment_vod_pack_content_list layout: a recycler view
 * inside a swipe-refresh container, a sort image and three text views. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.fragment_vod_pack_content_list, which
 * yields the concrete subclass holding the real views. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;

public abstract class FragmentVodPackContentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Bound to R.id.sort.
   */
  @NonNull
  public final ImageView sortImage;

  /**
   * Bound to R.id.totalContent. The three text fields share one type, so only their ids tell them
   * apart.
   */
  @NonNull
  public final TextView totalContentText;

  @NonNull
  public final TextView totalSeriesText;

  @NonNull
  public final TextView updatedText;

  /**
   * Only stores the references. The three TextView parameters must be passed in this order (total
   * content, total series, updated), because the compiler cannot catch a swap between them.
   */
  public FragmentVodPackContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      ImageView sortImage, TextView totalContentText, TextView totalSeriesText,
      TextView updatedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.sortImage = sortImage;
    this.totalContentText = totalContentText;
    this.totalSeriesText = totalSeriesText;
    this.updatedText = updatedText;
  }

  @NonNull
  public static FragmentVodPackContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVodPackContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to parent. If it is false, parent only provides
    // layout parameters.
    return ViewDataBinding.<FragmentVodPackContentListBinding>inflateInternal(inflater, R.layout.fragment_vod_pack_content_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVodPackContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVodPackContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentVodPackContentListBinding>inflateInternal(inflater, R.layout.fragment_vod_pack_content_list, null, false, component);
  }

  public static FragmentVodPackContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVodPackContentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast expects the view to be from
    // fragment_vod_pack_content_list.
    return (FragmentVodPackContentListBinding)bind(component, view, R.layout.fragment_vod_pack_content_list);
  }
}
