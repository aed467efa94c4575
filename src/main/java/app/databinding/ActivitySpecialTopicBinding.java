/*
 * Exposes five views of the activity_special_topic layout: a frame container, an empty view, a
 * recycler view, a swipe refresh layout and a plain divider view. Static factories inflate the
 * layout or bind to an already inflated tree. Overloads without a component forward to the
 * deprecated ones with the default component. Those finish in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public abstract class ActivitySpecialTopicBinding extends ViewDataBinding {

	/**
	 * All view fields are final and annotated non-null, and each is set once when the binding is
	 * built.
	 */
	@NonNull
	public final View toolbarDivider;
	@NonNull
	public final QMUIEmptyView emptyView;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final FrameLayout container;

	/**
	 * @param _bindingComponent The binding components.
	 */
	public ActivitySpecialTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
												, FrameLayout container
												, QMUIEmptyView emptyView
												, RecyclerView recyclerView
												, SwipeRefreshLayout refreshLayout
												, View toolbarDivider
												) {
		// After base setup, the arguments are stored by name. Their order follows the subclass's
		// constructor call, not the order of the field declarations.
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.emptyView = emptyView;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.toolbarDivider = toolbarDivider;
	}

	@NonNull
	public static ActivitySpecialTopicBinding inflateDefault(@NonNull LayoutInflater inflater) {
		// Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overloads are the only way to pass a
		// different one.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateDefault(LayoutInflater)} instead.
	 */
	@Deprecated
	@NonNull
	public static ActivitySpecialTopicBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// Uses no parent and does not attach, so the caller decides where the returned root goes.
		return (ActivitySpecialTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_special_topic, null, false, _bindingComponent);
	}

	@NonNull
	public static ActivitySpecialTopicBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivitySpecialTopicBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		// Uses the same layout id as the parentless overload; only the parent and attachToRoot
		// handling differ.
		return (ActivitySpecialTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_special_topic, root, attachToRoot, _bindingComponent);
	}

	public static ActivitySpecialTopicBinding bindView(@NonNull View root) {
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bindView(View)} instead.
	 */
	@Deprecated
	public static ActivitySpecialTopicBinding bindViewWithComponent(@NonNull View root, @Nullable Object _bindingComponent) {
		// No inflation happens here: the binding is resolved from the existing root for
		// R.layout.activity_special_topic and cast.
		return (ActivitySpecialTopicBinding) ViewDataBinding.bind(_bindingComponent, root, R.layout.activity_special_topic);
	}

}
