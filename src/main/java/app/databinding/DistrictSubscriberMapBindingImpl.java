/*
 * Binds a LinearLayout-rooted layout to twelve superclass views, including a map view, a
 * content-loading progress bar, a RecyclerView, three AppCompatTextViews and two
 * ConstraintLayouts. The static table gives each id a slot, mixing app ids with one id from a
 * library R class. mapBindings fills a 13-slot array, and the private constructor casts each slot
 * in superclass order. The root is kept privately, and its tag is cleared and replaced by this
 * binding. A long flag under the instance lock tracks pending work, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.lorberex.beautifultv.R;

import androidx.databinding.DataBindingComponent;

/**
 * View lookup only. setVariable stores nothing, and onFieldChange never triggers a rebind.
 */
public class DistrictSubscriberMapBindingImpl extends DistrictSubscriberMapBinding  {

    /**
     * Null means there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so ids start at 1.
        viewsWithIds.put(R.id.mToolbar, 1);
        viewsWithIds.put(R.id.toolbar1, 2);
        viewsWithIds.put(R.id.mLauncher, 3);
        viewsWithIds.put(R.id.search, 4);
        viewsWithIds.put(R.id.divider, 5);
        viewsWithIds.put(R.id.please, 6);
        viewsWithIds.put(R.id.mMapView, 7);
        viewsWithIds.put(R.id.mContainer, 8);
        viewsWithIds.put(R.id.mCity, 9);
        // This id belongs to a library module's R class, not the app's. The progress bar in the
        // layout must carry that id, or slot 10 stays empty.
        viewsWithIds.put(com.jess.arms.R.id.progressBar, 10);
        viewsWithIds.put(R.id.mMore, 11);
        viewsWithIds.put(R.id.mRecyclerView, 12);
    }

    /**
     * The root LinearLayout from slot 0, kept here rather than in the superclass.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public DistrictSubscriberMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the ids 1 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private DistrictSubscriberMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. Three of them are AppCompatTextView and
        // two are ConstraintLayout, so swapping within a type still compiles but binds the wrong
        // view.
        super(bindingComponent, root,0, (View) bindings[5], (AppCompatTextView) bindings[9], (ConstraintLayout) bindings[8], (ImageView) bindings[3], (MapView) bindings[7], (AppCompatTextView) bindings[11], (RecyclerView) bindings[12], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[6], (ContentLoadingProgressBar) bindings[10], (ImageView) bindings[4], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that mapping no longer needs it.
        this.mboundView0.setTag(null);

        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first rebind, which only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Called after the lock is released, so the flag is already 1 when the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set while storing nothing, since no variables exist.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }
}
