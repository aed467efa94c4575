/*
 * Abstract data binding for the activity_lottery_history layout. It exposes a ConstraintLayout, a
 * RecyclerView, a SwipeRefreshLayout and two plain views as public final fields. Static inflate
 * overloads that take no component substitute DataBindingUtil's default and reach inflateInternal
 * with R.layout.activity_lottery_history. The bind overloads wrap a view that already exists
 * through ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;

public abstract class ActivityLotteryHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View background;

  /**
   * Parameter order (divider, recyclerView, swipeRefresh, content, background) differs from field
   * declaration order. Both divider and background are plain View, so a subclass passing them
   * swapped would compile.
   */
  public ActivityLotteryHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      ConstraintLayout content, View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.content = content;
    this.background = background;
  }

  @NonNull
  public static ActivityLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the layout id fixed.
    return inflateInternal(inflater, R.layout.activity_lottery_history, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return inflateInternal(inflater, R.layout.activity_lottery_history, null, false, component);
  }

  public static ActivityLotteryHistoryBinding bind(@NonNull View view) {
    // Uses the default component, the same one the plain inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ActivityLotteryHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from activity_lottery_history, since that layout id
    // selects the binding returned.
    return (ActivityLotteryHistoryBinding)bind(component, view, R.layout.activity_lottery_history);
  }
}
