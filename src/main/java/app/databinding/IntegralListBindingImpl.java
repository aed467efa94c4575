/*
 * A concrete binding for activity_integral_list with no variables and no observed fields, so its
 * binding work is only tracking a dirty flag. The public constructor has
 * ViewDataBinding.mapBindings collect 11 views into slots 0 to 10 using sViewsWithIds. It then
 * hands each slot to the base constructor and calls invalidateAll to schedule a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public class IntegralListBindingImpl extends IntegralListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slot indexes in the bindings array; slot 0 is not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.mTop, 3);
        sViewsWithIds.put(R.id.mMoneyIcon, 4);
        sViewsWithIds.put(R.id.mMoney, 5);
        sViewsWithIds.put(R.id.mIntegralDes, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.mDes, 8);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.mRecyclerView, 10);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, so this reports pending work until the first
            // executeBindings clears it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = -1;

    public IntegralListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IntegralListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by position, for example slot 7 (id divider) becomes topDivider
        // and slot 8 (id mDes) becomes moneyText; slot 0, the only one not from sViewsWithIds,
        // becomes contentContainer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears the tag on contentContainer, then setRootTag records this binding on root.
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no observed field exists whose
        // change could need a rebind.
        return false;
    }

}
