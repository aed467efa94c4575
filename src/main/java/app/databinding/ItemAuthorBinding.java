/*
 * Binds the views of the item_author layout: a name, a fan-count label, an avatar image, a follow
 * button and a CardView, plus two spacer views. As in the other binding classes, the factories
 * inflate or bind R.layout.item_author through ViewDataBinding helpers, using the default
 * component where none is given, and cast the result. The constructor stores each child view in a
 * final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemAuthorBinding extends ViewDataBinding {

    /**
     * viewTop and viewBottom are plain Views; they carry no behavior here beyond their place in
     * the layout.
     */
    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final TextView textName;

    /**
     * A QMUIRadiusImageView; the corner radius comes from the layout or the caller, not from this
     * class.
     */
    @NonNull
    public final QMUIRadiusImageView imageAvatar;

    /**
     * No click listener is attached here; follow handling must be wired by the caller.
     */
    @NonNull
    public final QMUIRoundButton buttonFollow;

    @NonNull
    public final AppCompatTextView textFans;

    @NonNull
    public final CardView cardView;

    /**
     * Arguments map to fields by position. viewTop and viewBottom share the View type, so swapping
     * them compiles without error and swaps the fields.
     */
    public ItemAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                View viewTop,
                                View viewBottom,
                                TextView textName,
                                QMUIRadiusImageView imageAvatar,
                                QMUIRoundButton buttonFollow,
                                AppCompatTextView textFans,
                                CardView cardView) {
        // The base constructor records the root, the component and the count of observable local
        // fields before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.textName = textName;
        this.imageAvatar = imageAvatar;
        this.buttonFollow = buttonFollow;
        this.textFans = textFans;
        this.cardView = cardView;
    }

    @NonNull
    public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. For list rows, inflateWithGroup with the list as viewGroup
        // and attach false gives the row the list's layout params.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAuthorBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach) {
        return inflateWithGroupAndComponent(inflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuthorBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach, @Nullable Object activity) {
        // inflateInternal returns a base ViewDataBinding, so the cast is needed to reach these
        // fields.
        return (ItemAuthorBinding)inflateInternal(inflater, R.layout.item_author, viewGroup, attach, activity);
    }

    @Deprecated
    @NonNull
    public static ItemAuthorBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object activity) {
        return (ItemAuthorBinding)inflateInternal(inflater, R.layout.item_author, null, false, activity);
    }

    /**
     * Useful when a row view was inflated elsewhere; root must be the top view of an item_author
     * hierarchy.
     */
    public static ItemAuthorBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuthorBinding bindWithComponent(@NonNull View root, @Nullable Object activity) {
        return (ItemAuthorBinding)bind(activity, root, R.layout.item_author);
    }
}
