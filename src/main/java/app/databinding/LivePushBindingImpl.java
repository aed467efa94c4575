/*
 * Builds a LivePushBinding from an inflated activity_live_push view tree and tracks whether a
 * rebind is pending. The public constructor has ViewDataBinding.mapBindings collect the root and
 * the twelve id-tagged views into a 13-slot array, and the private constructor hands those slots
 * to the superclass. A single dirty-flag word records pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it and executeBindings clears it. No variables or
 * observed fields exist, so nothing is pushed into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public class LivePushBindingImpl extends LivePushBinding   {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
        // slots 1 to 12, and the 13 passed to mapBindings must stay one more than the largest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSurfaceTexture, 1);
        sViewsWithIds.put(R.id.mBack, 2);
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.switch_camera, 4);
        sViewsWithIds.put(R.id.streamLiveStatusIcon, 5);
        sViewsWithIds.put(R.id.streamLiveStatus, 6);
        sViewsWithIds.put(R.id.buttons, 7);
        sViewsWithIds.put(R.id.mScreenSwitch, 8);
        sViewsWithIds.put(R.id.mShare, 9);
        sViewsWithIds.put(R.id.mFilter, 10);
        sViewsWithIds.put(R.id.mPlay, 11);
        sViewsWithIds.put(R.id.changeCameraButton, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LivePushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LivePushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange reacting to no field. Slots
        // follow the id map: R.id.mPlay was put at 11, so bindings[11] becomes playButton.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (flylive.stream.ui.AspectTextureView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag; setRootTag then records this binding on the root so it can
        // be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass pending, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that hasPendingBindings reads with keeps the two from
            // interleaving; with no variables, nothing is written into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
