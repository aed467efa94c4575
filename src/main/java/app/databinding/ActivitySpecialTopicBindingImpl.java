/*
 * Concrete binding for activity_special_topic, whose root is a LinearLayout kept in a private
 * field. mapBindings collects the root and five id-tagged views into a six-slot array, and the
 * constructor forwards them to the base. The override methods manage a single dirty flag that
 * shows whether the requested rebind is still outstanding. Binding has nothing to apply, so
 * executeBindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.lorberex.beautifultv.R;

public class ActivitySpecialTopicBindingImpl extends ActivitySpecialTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id is given a slot from 1 to 5; slot 0 goes to the root, so the array size passed
        // to mapBindings is 6.
        sViewsWithIds.put(R.id.mToolbar, 1);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.mContainer, 4);
        sViewsWithIds.put(R.id.mEmptyView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySpecialTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are the array slots reordered to match the base constructor: container 4,
        // emptyView 5, recyclerView 3, refreshLayout 2, toolbarDivider 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag by which mapBindings found the root. setRootTag then ties this binding
        // to root so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags one pending cycle and schedules it, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while bindings are still pending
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

    // nothing to bind, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    /**
     * No fields are observed, so no change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
