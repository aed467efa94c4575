/*
 * Gives typed access to six views of the activity_news_details layout, including a comment bar, a
 * continuous nested scroll layout, an empty view and a bottom bar. Static factories inflate that
 * layout or bind to a tree already inflated from it. The default-component factories delegate to
 * their deprecated counterparts. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id and cast the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.CommentBar;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {

	/**
	 * Each view field is final and assigned only in the constructor, so these references stay the
	 * same for the life of the binding.
	 */
	@NonNull
	public final CommentBar commentBar;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final QMUIContinuousNestedScrollLayout nestedScrollLayout;
	@NonNull
	public final LinearLayout bottomBar;
	@NonNull
	public final QMUIEmptyView emptyView;
	@NonNull
	public final View divider;

	/**
	 * @param _bindingComponent The binding components.
	 */
	public ActivityNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
												, CommentBar commentBar
												, ConstraintLayout container
												, QMUIContinuousNestedScrollLayout nestedScrollLayout
												, QMUIEmptyView emptyView
												, LinearLayout bottomBar
												, View divider
												) {
		// Base setup runs first. The assignments that follow pair arguments with same-named
		// fields, so emptyView and bottomBar appearing in a different order in the parameter list
		// than among the fields has no effect.
		super(_bindingComponent, _root, _localFieldCount);
		this.commentBar = commentBar;
		this.container = container;
		this.nestedScrollLayout = nestedScrollLayout;
		this.bottomBar = bottomBar;
		this.emptyView = emptyView;
		this.divider = divider;
	}

	@NonNull
	public static ActivityNewsDetailsBinding inflateDefault(@NonNull LayoutInflater inflater) {
		// Falls back to the component from DataBindingUtil.getDefaultComponent(). Passing one explicitly is only possible
		// through the deprecated overloads.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateDefault(LayoutInflater)} instead.
	 */
	@Deprecated
	@NonNull
	public static ActivityNewsDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// This is a detached inflate: with no parent, the root gets no parent layout params and is
		// not attached anywhere.
		return (ActivityNewsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_details, null, false, _bindingComponent);
	}

	@NonNull
	public static ActivityNewsDetailsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityNewsDetailsBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		// Passing a parent lets the inflater apply its layout params to the root, and attachToRoot
		// decides whether the root is also added to that parent.
		return (ActivityNewsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_details, root, attachToRoot, _bindingComponent);
	}

	public static ActivityNewsDetailsBinding bindView(@NonNull View root) {
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bindView(View)} instead.
	 */
	@Deprecated
	public static ActivityNewsDetailsBinding bindViewWithComponent(@NonNull View root, @Nullable Object _bindingComponent) {
		return (ActivityNewsDetailsBinding) ViewDataBinding.bind(_bindingComponent, root, R.layout.activity_news_details);
	}

}
