/*
 * Binds a landscape streaming layout: a FrameLayout root with an AspectTextureView, back and
 * camera-switch controls, a title, a live status icon and text, and a ConstraintLayout of
 * ImageButtons. The public constructor has mapBindings fill a 13-slot array using viewsWithIds.
 * The private constructor casts each slot to the type the parent constructor expects, keeps the
 * root in mboundView0 and calls invalidateAll. From then on, mDirtyFlags links the three lifecycle
 * methods: invalidateAll sets it to 1 with a rebind request, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

import androidx.databinding.DataBindingComponent;
import flylive.stream.ui.AspectTextureView;

/**
 * This binding has no variables or expressions. It only looks views up, so executeBindings has
 * nothing to write to them.
 */
public class LivePushLandscapeBindingImpl extends LivePushLandscapeBinding  {

    /**
     * Null, so mapBindings resolves views by id only and no included layout gets a slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so ids
     * start at 1, and 13 is one past the highest slot.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.mSurfaceTexture, 1);
        viewsWithIds.put(R.id.mBack, 2);
        viewsWithIds.put(R.id.mTitle, 3);
        viewsWithIds.put(R.id.switch_camera, 4);
        viewsWithIds.put(R.id.streamLiveStatusIcon, 5);
        viewsWithIds.put(R.id.streamLiveStatus, 6);
        viewsWithIds.put(R.id.buttons, 7);
        viewsWithIds.put(R.id.mScreenSwitch, 8);
        viewsWithIds.put(R.id.mShare, 9);
        viewsWithIds.put(R.id.mFilter, 10);
        viewsWithIds.put(R.id.mPlay, 11);
        viewsWithIds.put(R.id.changeCameraButton, 12);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts nonzero so that hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LivePushLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private LivePushLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. Each cast must match
        // the view type declared in the layout.
        super(bindingComponent, root,0, (ConstraintLayout) bindings[7],  (ImageView) bindings[12], (AppCompatImageView) bindings[2], (ImageButton) bindings[10], (ImageButton) bindings[11], (ImageButton) bindings[8],(ImageButton) bindings[9], (AspectTextureView) bindings[1], (TextView) bindings[3], (AppCompatTextView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[4]);

        // The root has no entry in viewsWithIds and is read from slot 0.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);

        // Attaches this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because invalidateAll can set the flag from another thread while the UI thread
        // reads it.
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
            // Sets the single pending bit; any non-zero value makes hasPendingBindings true.
            mDirtyFlags = 1L;
        }
        // Asks the framework to run executeBindings later. Here that pass only resets the flag.
        requestRebind();
    }

    /**
     * Zeroes the flag without touching any view, since there are no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field listeners are registered, so no change triggers a rebind.
        return false;
    }
}
