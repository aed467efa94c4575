/*
 * Exposes the views of the activity_integral_task layout as public final fields, from the
 * collapsing top bar down to the list, progress bar and exchange button. Static bindView overloads
 * attach to an already inflated tree, and inflateView overloads inflate the layout. The short
 * forms fetch DataBindingUtil's default component and delegate to deprecated forms, which pass the
 * layout id to the base class and cast the result. IntegralTaskBindingImpl supplies every view
 * through the constructor, and after that the fields never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;

public abstract class IntegralTaskBinding extends ViewDataBinding {

    /**
     * This is the one field IntegralTaskBindingImpl takes from slot 1, a slot its id table does
     * not name; that class also clears this view's tag.
     */
    @NonNull
    public final QMUICollapsingTopBarLayout collapsingTopBar;
    @NonNull
    public final TextView detailedText;
    @NonNull
    public final AppCompatButton exchangeButton;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout headInfo;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Filled with the view whose id is task.
     */
    @NonNull
    public final ConstraintLayout taskContainer;
    /**
     * Filled with the view whose id is textView3.
     */
    @NonNull
    public final TextView headingText;
    /**
     * Filled with the view whose id is textView5.
     */
    @NonNull
    public final TextView taskTitleText;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView totalText;

    /**
     * Argument order must match IntegralTaskBindingImpl's call, which passes slots 1, 11, 8, 9, 4,
     * 6, 13, 12, 3, 5, 10, 2 and 7 of its mapped array in this order, with _localFieldCount set to
     * 0.
     */
    public IntegralTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUICollapsingTopBarLayout collapsingTopBar, TextView detailedText, AppCompatButton exchangeButton, Guideline guideline, ConstraintLayout headInfo, ImageView image, RecyclerView recyclerView, ProgressBar progressBar, ConstraintLayout taskContainer, TextView headingText, TextView taskTitleText, View toolbar, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingTopBar = collapsingTopBar;
        this.detailedText = detailedText;
        this.exchangeButton = exchangeButton;
        this.guideline = guideline;
        this.headInfo = headInfo;
        this.image = image;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.taskContainer = taskContainer;
        this.headingText = headingText;
        this.taskTitleText = taskTitleText;
        this.toolbar = toolbar;
        this.totalText = totalText;
    }

    /**
     * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The view must be the root of
     * activity_integral_task for the cast to succeed.
     */
    public static IntegralTaskBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntegralTaskBinding bindView(@NonNull View view, @Nullable Object component) {
        return (IntegralTaskBinding)bind(component, view, com.lorberex.beautifultv.R.layout.activity_integral_task);
    }

    @NonNull
    public static IntegralTaskBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralTaskBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralTaskBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return (IntegralTaskBinding)inflateInternal(inflater, com.lorberex.beautifultv.R.layout.activity_integral_task, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IntegralTaskBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the inflated root detached, and its layout_* attributes stay
        // unapplied until it is added to a container.
        return (IntegralTaskBinding)inflateInternal(inflater, com.lorberex.beautifultv.R.layout.activity_integral_task, (ViewGroup)null, false, component);
    }
}
