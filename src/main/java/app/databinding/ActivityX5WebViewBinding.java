/*
 * Wraps six views of the activity_x5_web_view layout: a toolbar, a title text view, three image
 * views named back, finish and share, and a LinearLayout. Static factories either inflate that
 * layout or bind a tree already inflated from it. The default-component versions forward to the
 * deprecated component-taking versions. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id and cast the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lorberex.beautifultv.R;

public abstract class ActivityX5WebViewBinding extends ViewDataBinding {

	@NonNull
	public final ImageView backButton;
	@NonNull
	public final LinearLayout toolbarContainer;
	@NonNull
	public final ImageView finishButton;
	@NonNull
	public final ImageView shareButton;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final Toolbar toolbar;

	/**
	 * @param _bindingComponent The binding components.
	 */
	public ActivityX5WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
												, ImageView backButton
												, LinearLayout toolbarContainer
												, ImageView finishButton
												, ImageView shareButton
												, TextView titleText
												, Toolbar toolbar
												) {
		// The super call comes first. Each following assignment copies a parameter into the field
		// of the same name, so the parameter order has to match the subclass's call, not the field
		// order.
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.toolbarContainer = toolbarContainer;
		this.finishButton = finishButton;
		this.shareButton = shareButton;
		this.titleText = titleText;
		this.toolbar = toolbar;
	}

	@NonNull
	public static ActivityX5WebViewBinding inflateDefault(@NonNull LayoutInflater inflater) {
		// Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overloads accept an explicit one.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateDefault(LayoutInflater)} instead.
	 */
	@Deprecated
	@NonNull
	public static ActivityX5WebViewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// Parentless inflate: the root comes back detached, without parent layout params, and the
		// caller attaches it.
		return (ActivityX5WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_x5_web_view, null, false, _bindingComponent);
	}

	@NonNull
	public static ActivityX5WebViewBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityX5WebViewBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		// A supplied parent contributes its layout params to the root, and attachToRoot true also
		// adds the root to that parent.
		return (ActivityX5WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_x5_web_view, root, attachToRoot, _bindingComponent);
	}

	public static ActivityX5WebViewBinding bindView(@NonNull View root) {
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bindView(View)} instead.
	 */
	@Deprecated
	public static ActivityX5WebViewBinding bindViewWithComponent(@NonNull View root, @Nullable Object _bindingComponent) {
		// Looks up the binding for this layout on an existing root instead of inflating a new
		// tree.
		return (ActivityX5WebViewBinding) ViewDataBinding.bind(_bindingComponent, root, R.layout.activity_x5_web_view);
	}

}
