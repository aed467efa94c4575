/*
 * Exposes the views of the activity_atlas layout as typed final fields, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. The inflateView
 * overloads and bindView pass DataBindingUtil's default component to the matching ...With method.
 * That method asks ViewDataBinding to inflate or bind activity_atlas and casts the result to this
 * class. The constructor receives views the library has already located, so each field is set once
 * and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public abstract class AtlasBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView tabTitleView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBar indicatorView;

    /**
     * The first three arguments go straight to ViewDataBinding and the views follow in a fixed
     * order; callers must keep that order, since swapping two TextView arguments still compiles
     * but would put, say, the subtitle view in titleView.
     */
    public AtlasBinding(final Object bindingComponent, final View root, final int localFieldCount
          , final android.widget.TextView titleView
          , final android.widget.TextView subtitleView
          , final android.widget.TextView tabTitleView
          , final androidx.viewpager.widget.ViewPager viewPager
          , final androidx.constraintlayout.widget.ConstraintLayout rootLayout
          , final com.qmuiteam.qmui.widget.QMUITopBar indicatorView
    ) {
        super(bindingComponent, root, localFieldCount);
          this.titleView = titleView;
          this.subtitleView = subtitleView;
          this.tabTitleView = tabTitleView;
          this.viewPager = viewPager;
          this.rootLayout = rootLayout;
          this.indicatorView = indicatorView;
    }

    @NonNull
    public static AtlasBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no layout params from a container and
        // is not attached; the caller must add getRoot() to a parent itself.
        return inflateViewWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtlasBinding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflated root take layout params from it, even when
        // attachToRoot is false.
        return inflateViewIntoWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AtlasBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return (AtlasBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_atlas, null, false, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static AtlasBinding inflateViewIntoWith(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root as
        // LayoutInflater does; with a null root, attachToRoot has no effect.
        return (AtlasBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_atlas, root, attachToRoot, bindingComponent);
    }

    public static AtlasBinding bindView(@NonNull View view) {
      return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtlasBinding bindViewWith(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Use only on a view inflated from activity_atlas; the binding for that layout is cast to
        // this class.
        return (AtlasBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_atlas);
    }
}
