/*
 * Binds a splash layout: a ConstraintLayout root holding a ViewStub, a ScrollViewPager and two
 * text views. mapBindings fills five slots, and the private constructor wraps the stub in a
 * ViewStubProxy and passes it with the other views into SplashBinding. The proxy is then linked
 * back to this binding. invalidateAll sets a dirty flag and executeBindings clears it, both under
 * the instance lock. Once the stub has been inflated, executeBindings also runs the bindings of
 * the stub's layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Same scheme as the other variable-free bindings, plus a ViewStub wrapped in a proxy.
 */
public class SplashBindingImpl extends SplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 plus the root at slot 0 give the array size 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewstub, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.duration, 3);
        sViewsWithIds.put(R.id.tips, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All ones until the constructor's invalidateAll sets it to 1. Any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five views, with the ViewStub itself in slot 1 before any
        // inflation.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub is wrapped so that the binding of whatever it inflates can be reached later
        // through viewModel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lorberex.beautifultv.mvp.ui.widget.ScrollViewPager) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag on the root now that the root has been located.
        this.rootLayout.setTag(null);
        // Lets the stub's inflated layout share this binding's component. It has to follow super,
        // which stores viewModel.
        viewModel.setContainingBinding(this);
        setRootTag(root);
        // Last step of construction: sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, as nothing here is a variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears this flag. The stub's own binding is not consulted
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id returns true and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so nothing ever changes here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the stub's bindings run, so a flag set again during that run is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // run the bindings of the inflated stub, if it has been inflated
        if (viewModel.getBinding() != null) {
            // The flags are cleared under the lock, while the stub's bindings run outside it. An
            // uninflated stub is skipped on each pass.
            ViewDataBinding.executeBindingsOn(viewModel.getBinding());
        }
    }
}
