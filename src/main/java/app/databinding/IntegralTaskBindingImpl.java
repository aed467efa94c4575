/*
 * Maps the views of an inflated activity_integral_task tree into IntegralTaskBinding. mapBindings
 * fills a fourteen-slot array: slot 0 holds the root CoordinatorLayout and slot 1 the collapsing
 * top bar. The id table in the static block places the other twelve views in slots 2 to 13. The
 * private constructor casts each slot to its field type, clears the tags on the root and top bar,
 * registers the binding on the root and schedules a first pass. There are no variables or observed
 * fields, so mDirtyFlags only marks a pending pass, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;

public class IntegralTaskBindingImpl extends IntegralTaskBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        IntegralTaskBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.toolbar, 2);
        IntegralTaskBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.task, 3);
        IntegralTaskBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.head_info, 4);
        IntegralTaskBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.textView3, 5);
        // Keys are integer ids, whichever R class declares the constant.
        IntegralTaskBindingImpl.sViewsWithIds.put(com.jess.arms.R.id.image, 6);
        IntegralTaskBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.total, 7);
        IntegralTaskBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.exchange, 8);
        IntegralTaskBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.guideline, 9);
        IntegralTaskBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.textView5, 10);
        IntegralTaskBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.detailed, 11);
        IntegralTaskBindingImpl.sViewsWithIds.put(com.jess.arms.R.id.progress, 12);
        IntegralTaskBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.mRecyclerView, 13);
    }

    public IntegralTaskBindingImpl(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View root) {
        // The count 14 must equal the largest slot used, 13, plus one, or the array would be too
        // short.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, IntegralTaskBindingImpl.sIncludes, IntegralTaskBindingImpl.sViewsWithIds));
    }

    private IntegralTaskBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Example: id exchange maps to 8, so array[8] becomes exchangeButton, and id textView5
        // maps to 10 and becomes taskTitleText. A view of the wrong type in any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (QMUICollapsingTopBarLayout) array[1], (TextView) array[11], (AppCompatButton) array[8], (Guideline) array[9], (ConstraintLayout) array[4], (ImageView) array[6], (RecyclerView) array[13], (ProgressBar) array[12], (ConstraintLayout) array[3], (TextView) array[5], (TextView) array[10], (View) array[2], (TextView) array[7]);
        // Starts fully dirty; invalidateAll below narrows the flags to bit 1 and requests the
        // first pass.
        this.mDirtyFlags = -1L;
        this.collapsingTopBar.setTag((Object)null);
        (this.mboundView0 = (CoordinatorLayout) array[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags, and hasPendingBindings then
            // reports false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
