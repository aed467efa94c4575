/*
 * Binds seven views of the fragment_subscribe_category layout as final fields: three recycler
 * views, a swipe refresh layout, a LinearLayout, an image view and a plain view. Static factories
 * inflate the layout, with or without a parent, or bind to an existing tree inflated from it.
 * Overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id and casts the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;

import com.lorberex.beautifultv.R;

public abstract class FragmentSubscribeCategoryBinding extends ViewDataBinding {

	/**
	 * The view fields are final and non-null by annotation, and they are assigned only in the
	 * constructor, so callers can hold them for the binding's whole life.
	 */
	@NonNull
	public final View background;
	@NonNull
	public final ImageView emptyImage;
	@NonNull
	public final RecyclerView categoryList;
	@NonNull
	public final RecyclerView subscribeList;
	@NonNull
	public final LinearLayout listContainer;
	@NonNull
	public final RecyclerView gridList;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	/**
	 * @param _bindingComponent The binding components.
	 */
	public FragmentSubscribeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
												, View background
												, ImageView emptyImage
												, RecyclerView categoryList
												, RecyclerView subscribeList
												, LinearLayout listContainer
												, RecyclerView gridList
												, SwipeRefreshLayout refreshLayout
												) {
		// The base class is set up first with the component, root and observed-field count. The
		// seven views are then stored, each by its matching name.
		super(_bindingComponent, _root, _localFieldCount);
		this.background = background;
		this.emptyImage = emptyImage;
		this.categoryList = categoryList;
		this.subscribeList = subscribeList;
		this.listContainer = listContainer;
		this.gridList = gridList;
		this.refreshLayout = refreshLayout;
	}

	@NonNull
	public static FragmentSubscribeCategoryBinding inflateDefault(@NonNull LayoutInflater inflater) {
		// Uses the component from DataBindingUtil.getDefaultComponent(). Only the deprecated overloads take a caller-supplied
		// component.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateDefault(LayoutInflater)} instead.
	 */
	@Deprecated
	@NonNull
	public static FragmentSubscribeCategoryBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// Inflates without a parent and without attaching, so the root has no parent layout params
		// until the caller places it.
		return (FragmentSubscribeCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscribe_category, null, false, _bindingComponent);
	}

	@NonNull
	public static FragmentSubscribeCategoryBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentSubscribeCategoryBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		// When a parent is given, the inflater uses it for the root's layout params. With
		// attachToRoot true, the root is also added to that parent.
		return (FragmentSubscribeCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscribe_category, root, attachToRoot, _bindingComponent);
	}

	public static FragmentSubscribeCategoryBinding bindView(@NonNull View root) {
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bindView(View)} instead.
	 */
	@Deprecated
	public static FragmentSubscribeCategoryBinding bindViewWithComponent(@NonNull View root, @Nullable Object _bindingComponent) {
		// No new views are created: the binding is resolved from the given root for
		// R.layout.fragment_subscribe_category.
		return (FragmentSubscribeCategoryBinding) ViewDataBinding.bind(_bindingComponent, root, R.layout.fragment_subscribe_category);
	}

}
