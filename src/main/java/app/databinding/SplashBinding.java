/*
 * Exposes the views of activity_splash through typed final fields: two text views, a
 * ScrollViewPager and a proxy for a view stub. It also offers factories that inflate the layout or
 * bind an existing view. Calls without a component argument forward DataBindingUtil's default
 * component to the ...With variants, which call ViewDataBinding and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public abstract class SplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final com.lorberex.beautifultv.mvp.ui.widget.ScrollViewPager pager;
    /**
     * Holds a ViewStubProxy rather than a view: the view behind it exists only once the stub has
     * been inflated, so callers should check isInflated before reading it.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy viewModel;

    /**
     * titleText and subtitleText share a type, so their argument order decides which field gets
     * which view.
     */
    public SplashBinding(final Object bindingComponent, final View root, final int localFieldCount
          , final android.widget.TextView titleText
          , final android.widget.TextView subtitleText
          , final com.lorberex.beautifultv.mvp.ui.widget.ScrollViewPager pager
          , final androidx.databinding.ViewStubProxy viewModel
    ) {
        super(bindingComponent, root, localFieldCount);
          this.titleText = titleText;
          this.subtitleText = subtitleText;
          this.pager = pager;
          this.viewModel = viewModel;
    }

    @NonNull
    public static SplashBinding inflateView(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root is not attached; the caller adds getRoot() to the
        // window or a container.
        return inflateViewWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashBinding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateViewIntoWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return (SplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static SplashBinding inflateViewIntoWith(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Supplying a parent gives the root that parent's layout params; with attachToRoot true
        // the layout is also added to it.
        return (SplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    public static SplashBinding bindView(@NonNull View view) {
      return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashBinding bindViewWith(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must come from activity_splash for the cast to this class to hold.
        return (SplashBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_splash);
    }
}
