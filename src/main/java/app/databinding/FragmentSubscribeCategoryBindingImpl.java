/*
 * Binds a layout that has a ConstraintLayout root, an ImageView, three RecyclerViews, a
 * LinearLayout, a divider and a SwipeRefreshLayout. The public constructor has mapBindings collect
 * those views into an eight-slot array using the id-to-slot table. The private constructor then
 * casts each slot to the type the parent constructor expects and passes it up. After that, the
 * only moving part is mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Binding with no variables or observed fields; it only holds the seven views found by id plus the
 * ConstraintLayout root.
 */
public class FragmentSubscribeCategoryBindingImpl extends FragmentSubscribeCategoryBinding   {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves views by id only.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the array slot that mapBindings fills for that id. The casts in the
        // private constructor read these same slots, so a changed number must change in both
        // places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBg, 1);
        sViewsWithIds.put(R.id.mChipGroup, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.mContainer, 4);
        sViewsWithIds.put(R.id.mCityList, 5);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.mSubList, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentSubscribeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root takes slot 0 and the ids take slots 1 to 7. It must stay
        // above the largest slot put in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSubscribeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the divider in slot 3 comes first and the ImageView in slot 1 second. The 0 means no
        // observable fields are registered.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried after inflation. setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so Z reports pending work until r clears them.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, then asks for a rebind that ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards a 64-bit flag, whose plain reads and writes are not guaranteed atomic or
        // visible across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, when b0 sets 0x1, until r zeroes the flags.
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
     * Returns true for any id and stores nothing, so a caller's value never reaches the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags and writes to no view, since the layout binds no expressions. After this,
     * hasPendingBindings returns false until the next invalidateAll.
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
