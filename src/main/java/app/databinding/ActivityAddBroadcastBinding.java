/*
 * Holds typed references to eight views of the activity_add_broadcast layout and offers static
 * entry points that either inflate that layout or attach to a view tree already inflated from it.
 * Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the binding the library returns for that id is
 * cast to this abstract type. The view fields are final and set once by the constructor, so a
 * binding never switches to a different view later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public abstract class ActivityAddBroadcastBinding extends ViewDataBinding {

	@NonNull
	public final View footerDivider;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatImageView actionButton;
	@NonNull
	public final MaterialButton submitButton;
	@NonNull
	public final ImageView backButton;
	@NonNull
	public final View divider;
	@NonNull
	public final QMUIGroupListView groupList;
	@NonNull
	public final NestedScrollView scrollView;

	/**
	 * @param _bindingComponent The binding components.
	 */
	public ActivityAddBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount
												, AppCompatTextView titleText
												, View divider
												, ImageView backButton
												, AppCompatImageView actionButton
												, QMUIGroupListView groupList
												, NestedScrollView scrollView
												, MaterialButton submitButton
												, View footerDivider
												) {
		// Java requires the super call first. The view parameters then arrive in a different order
		// from the field declarations, so each assignment pairs a parameter with the field of the
		// same name rather than by position.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.divider = divider;
		this.backButton = backButton;
		this.actionButton = actionButton;
		this.groupList = groupList;
		this.scrollView = scrollView;
		this.submitButton = submitButton;
		this.footerDivider = footerDivider;
	}

	@NonNull
	public static ActivityAddBroadcastBinding inflateDefault(@NonNull LayoutInflater inflater) {
		// Uses the component from DataBindingUtil.getDefaultComponent(). Only the deprecated overloads let a caller pass its
		// own.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateDefault(LayoutInflater)} instead.
	 */
	@Deprecated
	@NonNull
	public static ActivityAddBroadcastBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// A null parent with attachToRoot false returns the layout's root detached and without
		// parent layout params. The cast holds because inflateInternal returns the binding the
		// library creates for R.layout.activity_add_broadcast.
		return (ActivityAddBroadcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_broadcast, null, false, _bindingComponent);
	}

	@NonNull
	public static ActivityAddBroadcastBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityAddBroadcastBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		// With a parent, the inflater applies that parent's layout params to the root, and
		// attachToRoot true also adds the root to it.
		return (ActivityAddBroadcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_broadcast, root, attachToRoot, _bindingComponent);
	}

	public static ActivityAddBroadcastBinding bindView(@NonNull View root) {
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bindView(View)} instead.
	 */
	@Deprecated
	public static ActivityAddBroadcastBinding bindViewWithComponent(@NonNull View root, @Nullable Object _bindingComponent) {
		// Nothing is inflated here: the existing view tree is matched against
		// R.layout.activity_add_broadcast, and the binding for it is returned.
		return (ActivityAddBroadcastBinding) ViewDataBinding.bind(_bindingComponent, root, R.layout.activity_add_broadcast);
	}

}
