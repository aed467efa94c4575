/*
 * Holds typed references to the views of the atlas upload layout and creates instances by binding
 * an existing view tree or by inflating that layout. Every bind and inflate variant ends in one of
 * two ViewDataBinding calls keyed on R.layout.activity_atlas_upload. The variants without a
 * component argument pass DataBindingUtil's default component. A subclass fills the final view
 * fields once, through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingUtil;

public abstract class AtlasUploadBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final MaterialButton add;

    @NonNull
    public final LinearLayout atlas;

    @NonNull
    public final MaterialButton save;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final EditText title;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View toolbar;

    /**
     * The subclass passes views by position. divider and toolbar are both plain View, so swapping
     * those two arguments would still compile but bind the wrong view.
     */
    public AtlasUploadBinding(Object bindingComponent, View root, int localFieldCount, View divider, MaterialButton add, LinearLayout atlas, MaterialButton save, ScrollView scrollView, EditText title, TextView textView2, View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.add = add;
        this.atlas = atlas;
        this.save = save;
        this.scrollView = scrollView;
        this.title = title;
        this.textView2 = textView2;
        this.toolbar = toolbar;
    }

    /**
     * The view must be the root of an inflated activity_atlas_upload tree, because the binding is
     * looked up by that layout id.
     */
    public static AtlasUploadBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtlasUploadBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only while this layout id maps to an AtlasUploadBinding subclass.
        return (AtlasUploadBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_atlas_upload);
    }

    @NonNull
    public static AtlasUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtlasUploadBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AtlasUploadBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params for the inflated top view even when attachToRoot is false.
        // With attachToRoot true, the tree is also added to root.
        return (AtlasUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_atlas_upload, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AtlasUploadBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree. The top view's XML layout
        // params take effect only after a parent is found.
        return (AtlasUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_atlas_upload, null, false, bindingComponent);
    }
}
