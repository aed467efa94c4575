/*
 * Binds a layout with a LinearLayout root, a toolbar view, a divider, a FrameLayout, two
 * TextViews, a checkbox, a MaterialButton, two round buttons, and LinearLayout and
 * ConstraintLayout groups. The public constructor has mapBindings fill twelve slots from
 * sViewsWithIds. The private constructor casts them into the parent's fields, keeps the root, tags
 * it and calls invalidateAll. A single lock-guarded mDirtyFlags value ties invalidateAll,
 * hasPendingBindings and executeBindings together, while setVariable and onFieldChange do no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Concrete binding with no variables or expressions. It only looks views up by id and hands them
 * to LogOffBinding.
 */
public class LogOffBindingImpl extends LogOffBinding {

    /**
     * Null, so no included layout is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root and has
        // no entry. Two ids come from other packages' R classes, so the layout must use those same
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(com.jess.arms.R.id.container, 3);
        sViewsWithIds.put(R.id.warn, 4);
        sViewsWithIds.put(butterknife.R.id.text, 5);
        sViewsWithIds.put(R.id.check, 6);
        sViewsWithIds.put(R.id.next, 7);
        sViewsWithIds.put(R.id.protocol, 8);
        sViewsWithIds.put(R.id.mWebView, 9);
        sViewsWithIds.put(R.id.confirm, 10);
        sViewsWithIds.put(R.id.cancel, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LogOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 12 covers slots 0 to 11. A new id in slot 12 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LogOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no fields are observed. The casts follow the parent
        // constructor's order, not slot order; for example, slot 11 (R.id.cancel) comes first.
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[11]
            , (MaterialCheckBox) bindings[6]
            , (QMUIRoundButton) bindings[10]
            , (FrameLayout) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[9]
            , (MaterialButton) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (LinearLayout) bindings[4]
            );
        // Slot 0 is the root, which has no entry in sViewsWithIds. It is kept in this class rather
        // than passed to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. executeBindings has nothing to apply, so
        // that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. This replaces the all-ones initial value during
                // construction.
                mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set, so the binding already reads as dirty when the rebind
        // is scheduled.
        requestRebind();
    }

    /**
     * Non-zero flags mean a rebind is owed. The all-ones initial value already counts as pending
     * before invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any id as handled and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields exist, so this returns false and never schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0, after which hasPendingBindings returns false. With no expressions,
     * there is nothing else to apply.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
