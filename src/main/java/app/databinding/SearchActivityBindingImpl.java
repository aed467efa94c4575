/*
 * Gives a search screen its views: an image, a box layout, an icon, an edit text, a text view, a
 * divider, two recycler views, and an empty view inside a frame. The public constructor has
 * mapBindings walk the layout once into an eleven-slot array. The private constructor casts each
 * slot into SearchActivityBinding in the superclass parameter order and keeps the ConstraintLayout
 * root as mboundView0. One dirty flag, guarded by the instance lock, is set at the end of
 * construction and cleared by the rebind that invalidateAll schedules; nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImage;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class SearchActivityBindingImpl extends SearchActivityBinding  {

    /**
     * No included layouts, so null tells mapBindings to fill slots from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers must match the casts in the private constructor. For example, slot 4 is
        // read as the EditText and slot 10 as the QMUIEmptyView.
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.mSearchBox, 2);
        sViewsWithIds.put(R.id.mSearchIcon, 3);
        sViewsWithIds.put(R.id.mSearch, 4);
        sViewsWithIds.put(R.id.mCancel, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.mSearchList, 7);
        sViewsWithIds.put(R.id.mSearchResultList, 8);
        sViewsWithIds.put(R.id.mEmptyContainer, 9);
        sViewsWithIds.put(R.id.mEmpty, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at slot 0 plus the ten ids, the highest being 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8 are both cast to RecyclerView, so swapping them still compiles. Each must
        // stay with its own id.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (QMUIAlphaImage) bindings[1]
            , (TextView) bindings[5]
            , (QMUIEmptyView) bindings[10]
            , (FrameLayout) bindings[9]
            , (EditText) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            );
        // Slot 0 is the root, which is not in sViewsWithIds. Clearing its tag before setRootTag
        // leaves only the binding's own tag on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the view can later return it.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, which only clears it again.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Dirty flags are read and written under this instance's lock, the same lock
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with a single bit. Any nonzero value means a
            // rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
                // There are no expressions to evaluate, so running the bindings just marks them
                // clean.
                mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, since 0 was passed to super, so there is never a
        // change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
