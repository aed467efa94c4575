/*
 * Holds typed references to the twelve views of fragment_tv: a card with a cover image, a list
 * inside a pull-to-refresh layout, a header with an action bar and logo, an empty-state text, and
 * background, divider and container views. Overloads without a component argument supply
 * DataBindingUtil's default component. The ...With methods inflate fragment_tv or bind an existing
 * view through ViewDataBinding and cast the result to this class. The fields are final and set
 * once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public abstract class TvBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.ImageView coverImage;

  /**
   * A plain androidx RecyclerView, unlike the SwipeRecyclerView that NewsHistoryBinding exposes.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final android.widget.FrameLayout containerLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  @NonNull
  public final android.widget.LinearLayout actionBar;

  @NonNull
  public final android.widget.ImageView logoImage;

  /**
   * Shown through normal View methods when the list has nothing to display.
   */
  @NonNull
  public final android.widget.TextView emptyText;

  /**
   * The twelve view arguments follow the three passed to ViewDataBinding; several share a type
   * (two View, two ConstraintLayout, two ImageView), so a swapped pair compiles but points fields
   * at the wrong views.
   */
  public TvBinding(final Object bindingComponent, final View root, final int localFieldCount,
                      final android.view.View backgroundView, final android.view.View dividerView,
                      final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                      final androidx.cardview.widget.CardView cardView, final android.widget.ImageView coverImage,
                      final androidx.recyclerview.widget.RecyclerView listView,
                      final android.widget.FrameLayout containerLayout,
                      final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
                      final androidx.constraintlayout.widget.ConstraintLayout headerLayout,
                      final android.widget.LinearLayout actionBar, final android.widget.ImageView logoImage,
                      final android.widget.TextView emptyText) {
    super(bindingComponent, root, localFieldCount);
    this.backgroundView = backgroundView;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.listView = listView;
    this.containerLayout = containerLayout;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.actionBar = actionBar;
    this.logoImage = logoImage;
    this.emptyText = emptyText;
  }

  @NonNull
  public static TvBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and has no container layout params; a
    // fragment would return getRoot() from its view creation.
    return inflateViewWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvBinding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                      boolean attachToRoot) {
    // Passing the container lets the root take its layout params even with attachToRoot false.
    return inflateViewIntoWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvBinding inflateViewWith(@NonNull LayoutInflater inflater,
                                          @Nullable Object dataBindingComponent) {
    return (TvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tv, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static TvBinding inflateViewIntoWith(@NonNull LayoutInflater inflater,
                                              @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true the layout is also added to root; a null root
    // makes attachToRoot irrelevant.
    return (TvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tv, root, attachToRoot, bindingComponent);
  }

  public static TvBinding bindView(@NonNull View view) {
    return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvBinding bindViewWith(@NonNull View view, @Nullable Object dataBindingComponent) {
    // Only a view inflated from fragment_tv should be passed, since the binding is cast to this
    // class.
    return (TvBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_tv);
  }
}
