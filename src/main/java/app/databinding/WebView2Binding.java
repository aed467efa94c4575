/*
 * Exposes the views of the activity_web_view2 layout as public final fields: a Toolbar, back,
 * finish and share ImageViews, and a title TextView. Static bindView overloads wrap an already
 * inflated tree, and inflateView overloads inflate the layout. The short forms fetch
 * DataBindingUtil's default component and delegate to deprecated forms, which pass the layout id
 * to the base class and cast the result. WebView2BindingImpl supplies all six views through the
 * constructor.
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

public abstract class WebView2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    /**
     * Unlike the other views, this one is the layout root itself, slot 0 in WebView2BindingImpl.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView finishButton;
    @NonNull
    public final ImageView shareButton;
    /**
     * Filled from the view whose id is title.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Typed as the appcompat Toolbar, so toolbar methods are available without a cast.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount sets the size of the base class's observed-field table; WebView2BindingImpl
     * passes 0.
     */
    public WebView2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, LinearLayout rootLayout, ImageView finishButton, ImageView shareButton, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.finishButton = finishButton;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The view must be the root of
     * activity_web_view2 for the cast to succeed.
     */
    public static WebView2Binding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebView2Binding bindView(@NonNull View view, @Nullable Object component) {
        return (WebView2Binding)bind(component, view, com.lorberex.beautifultv.R.layout.activity_web_view2);
    }

    @NonNull
    public static WebView2Binding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebView2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebView2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root; the binding's root is still the
        // inflated LinearLayout.
        return (WebView2Binding)inflateInternal(inflater, com.lorberex.beautifultv.R.layout.activity_web_view2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WebView2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WebView2Binding)inflateInternal(inflater, com.lorberex.beautifultv.R.layout.activity_web_view2, (ViewGroup)null, false, component);
    }
}
