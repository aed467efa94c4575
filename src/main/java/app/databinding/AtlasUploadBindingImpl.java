/*
 * Concrete binding for the atlas upload layout that resolves every view once, at construction, and
 * tracks no variables or observable fields. The static id table maps view ids to slots in the
 * array returned by mapBindings. The private constructor hands those slots to the parent by
 * position. The dirty-flag methods follow the rebind protocol, but executeBindings only clears the
 * flag because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public class AtlasUploadBindingImpl extends AtlasUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot in the bindings array. Slots 0 and 1 are not listed here; the
        // constructor reads them directly as the root and an inner LinearLayout.
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.divider1, 3);
        viewsWithIds.put(R.id.mScrollView, 4);
        viewsWithIds.put(R.id.mTitle, 5);
        viewsWithIds.put(R.id.textView2, 6);
        viewsWithIds.put(R.id.mAtlas, 7);
        viewsWithIds.put(R.id.mAdd, 8);
        viewsWithIds.put(R.id.mSave, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public AtlasUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, covering slots 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private AtlasUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping: slot 3 to divider, 8 to add, 7 to atlas, 9 to save, 4 to scrollView, 5 to
        // title, 6 to textView2, 2 to toolbar. The 0 is localFieldCount, since nothing observable
        // is tracked.
        super(bindingComponent, root,0, (View) bindings[3], (MaterialButton) bindings[8], (LinearLayout) bindings[7], (MaterialButton) bindings[9], (ScrollView) bindings[4], (EditText) bindings[5], (TextView) bindings[6], (View) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the two views held only by this class, after mapping has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Marks a rebind as pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as accepted although none is stored, so callers setting one never
        // see a rejection.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever requests a rebind.
        return false;
    }
}
