/*
 * Builds the video-list row binding by looking up the row's views into a four-slot array and
 * passing three of them to the superclass fields. The root ConstraintLayout in slot 0 is held
 * privately as mboundView0. The row has no variables or observed fields, so its only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.jess.arms.R;

public class ItemScrollVideoListBindingImpl extends ItemScrollVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only the root and the three ids below.
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The image id comes from com.jess.arms.R, and the title and time ids from butterknife.R.
        // The lookup matches views by integer id, whichever class declares it.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(butterknife.R.id.title, 2);
        sViewsWithIds.put(butterknife.R.id.time, 3);
    }
    /**
     * Starts fully dirty (-1L) until executeBindings first resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemScrollVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScrollVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (image) goes to thumbnail. Slot 3 (time) fills the time parameter before slot 2
        // (title), following the superclass's parameter order and not the slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root has no public field, so slot 0 is cast and kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first rebind right after construction.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-bind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Returns true if there are pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the initial -1L, means pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so this never reports a change.
        return false;
    }

}
