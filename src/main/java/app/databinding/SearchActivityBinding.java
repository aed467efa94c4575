/*
 * Gives typed access to the views of the activity_search layout. These are a search bar with an
 * EditText and a clear button, a back button, a QMUI empty view, and two RecyclerViews held as
 * resultRecyclerView and historyRecyclerView. The constructor is the single place the final fields
 * are set, so a concrete subclass must supply every view. Static inflate overloads build the tree
 * and bind overloads wrap an existing one, both through ViewDataBinding keyed by
 * R.layout.activity_search.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public abstract class SearchActivityBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.view.View headerView;
  @NonNull
  public final com.qmuiteam.qmui.alpha.QMUIAlphaImage backButton;
  @NonNull
  public final android.widget.FrameLayout searchContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchBar;
  @NonNull
  public final android.widget.ImageView clearButton;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultRecyclerView;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView emptyView;
  @NonNull
  public final android.widget.EditText searchInput;
  /**
   * Has the same type as resultRecyclerView, so the two are told apart only by which field or
   * constructor slot holds them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyRecyclerView;

  /**
   * The two RecyclerView parameters come last, results before history. Because they share a type,
   * swapping them at a call site would still compile and wire them the other way round.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View headerView, com.qmuiteam.qmui.alpha.QMUIAlphaImage backButton,
      android.widget.TextView titleText, com.qmuiteam.qmui.widget.QMUIEmptyView emptyView,
      android.widget.FrameLayout searchContainer, android.widget.EditText searchInput,
      androidx.constraintlayout.widget.ConstraintLayout searchBar,
      android.widget.ImageView clearButton, androidx.recyclerview.widget.RecyclerView resultRecyclerView,
      androidx.recyclerview.widget.RecyclerView historyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.emptyView = emptyView;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.searchBar = searchBar;
    this.clearButton = clearButton;
    this.resultRecyclerView = resultRecyclerView;
    this.historyRecyclerView = historyRecyclerView;
  }

  // binding inflate methods

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, so callers need none.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
    // root.
    return (SearchActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  // bind methods

  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for activity_search, so the view should
    // be that layout's root.
    return (SearchActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_search);
  }
}
