/*
 * Exposes five views of the activity_live_broadcast layout as final fields: a tab segment, a view
 * pager, a floating add button and two plain views. Static factories either inflate the layout or
 * bind to a tree already inflated from it. The default-component factories forward to the
 * deprecated component-taking ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;

import com.lorberex.beautifultv.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public abstract class ActivityLiveBroadcastBinding extends ViewDataBinding {

	@NonNull
	public final FloatingActionButton addButton;
	@NonNull
	public final View background;
	@NonNull
	public final View divider;
	@NonNull
	public final ViewPager viewPager;
	@NonNull
	public final QMUITabSegment tabSegment;

	/**
	 * @param _bindingComponent The binding components.
	 */
	public ActivityLiveBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount
												, View background
												, FloatingActionButton addButton
												, ViewPager viewPager
												, QMUITabSegment tabSegment
												, View divider
												) {
		// Base setup runs first. The five view arguments are then stored by name, so their order
		// here only has to agree with the subclass that calls this constructor.
		super(_bindingComponent, _root, _localFieldCount);
		this.background = background;
		this.addButton = addButton;
		this.viewPager = viewPager;
		this.tabSegment = tabSegment;
		this.divider = divider;
	}

	@NonNull
	public static ActivityLiveBroadcastBinding inflateDefault(@NonNull LayoutInflater inflater) {
		// Uses the component from DataBindingUtil.getDefaultComponent(). Only the deprecated overloads let a caller supply its
		// own component.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateDefault(LayoutInflater)} instead.
	 */
	@Deprecated
	@NonNull
	public static ActivityLiveBroadcastBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// No parent is passed and attachToRoot is false, so the returned root is detached and has
		// no parent layout params until the caller adds it somewhere.
		return (ActivityLiveBroadcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_broadcast, null, false, _bindingComponent);
	}

	@NonNull
	public static ActivityLiveBroadcastBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Keeps the caller's parent and attach choice but swaps in the default component, just as
		// inflateDefault does for the parentless case.
		return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityLiveBroadcastBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		return (ActivityLiveBroadcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_broadcast, root, attachToRoot, _bindingComponent);
	}

	public static ActivityLiveBroadcastBinding bindView(@NonNull View root) {
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bindView(View)} instead.
	 */
	@Deprecated
	public static ActivityLiveBroadcastBinding bindViewWithComponent(@NonNull View root, @Nullable Object _bindingComponent) {
		// Returns, cast to this type, whatever binding the library resolves for this layout id on
		// the given root.
		return (ActivityLiveBroadcastBinding) ViewDataBinding.bind(_bindingComponent, root, R.layout.activity_live_broadcast);
	}

}
