/*
 * Holds typed references to the views of the district subscriber map layout, so callers reach them
 * as fields instead of looking them up by id. Every inflate and bind overload picks a binding
 * component, using DataBindingUtil's default when none is given. Each one ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_district_subscriber_map, so all
 * paths share one layout id. The view fields are final and set once in the constructor, so they
 * keep pointing at the views of a single inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.lorberex.beautifultv.R;

/**
 * Being abstract, this class is never instantiated directly; any binding returned by
 * inflateInternal or bind is a subclass instance typed as this class.
 */
public abstract class DistrictSubscriberMapBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final ImageView locateButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView subscribeText;

  @NonNull
  public final RecyclerView subscriberList;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final ContentLoadingProgressBar loadingBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView emptyText;

  /**
   * The view arguments are stored as given; the constructor itself does no null check despite the
   * NonNull field annotations.
   */
  public DistrictSubscriberMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView headerText, ConstraintLayout mapContainer,
      ImageView locateButton, MapView mapView, AppCompatTextView subscribeText,
      RecyclerView subscriberList, ConstraintLayout bottomPanel, AppCompatTextView countText,
      ContentLoadingProgressBar loadingBar, ImageView closeButton, TextView emptyText) {
    // Java requires the superclass call first, so the component, root view and local field count
    // are recorded before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerText = headerText;
    this.mapContainer = mapContainer;
    this.locateButton = locateButton;
    this.mapView = mapView;
    this.subscribeText = subscribeText;
    this.subscriberList = subscriberList;
    this.bottomPanel = bottomPanel;
    this.countText = countText;
    this.loadingBar = loadingBar;
    this.closeButton = closeButton;
    this.emptyText = emptyText;
  }

  @NonNull
  public static DistrictSubscriberMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, passing the default component, which is null unless
    // one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DistrictSubscriberMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; in either case a non-null
    // parent supplies the root's layout params, as LayoutInflater does.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DistrictSubscriberMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_district_subscriber_map, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DistrictSubscriberMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach means the root's layout attributes from XML have no
    // container to resolve against until the caller adds the root somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_district_subscriber_map, null, false, component);
  }

  public static DistrictSubscriberMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistrictSubscriberMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not of this type.
    return (DistrictSubscriberMapBinding)bind(component, view, R.layout.fragment_district_subscriber_map);
  }
}
