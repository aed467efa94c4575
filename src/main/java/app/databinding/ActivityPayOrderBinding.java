/*
 * Exposes the views of the activity_pay_order layout through final fields so callers can fill in
 * an order and payment screen without id lookups. Each inflate overload forwards to a deprecated
 * overload that takes a component, using DataBindingUtil.getDefaultComponent(). That overload
 * calls ViewDataBinding.inflateInternal with R.layout.activity_pay_order. The bind overloads
 * follow the same pattern for a root view that is already inflated. The constructor only copies
 * its thirty view arguments into matching fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityPayOrderBinding extends ViewDataBinding {

    /**
     * A Barrier draws nothing itself; it is placed at the edge of the ConstraintLayout views it
     * references, and siblings constrain against that edge.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerEnd;
    @NonNull
    public final ImageView iconShop;
    @NonNull
    public final ImageView avatar;
    /**
     * Container for the item row. The cover, title, subtitle and status views are held separately,
     * so changing this group's visibility affects them only if they sit inside it in the layout.
     */
    @NonNull
    public final ConstraintLayout layoutItem;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final ImageView imageStatus;
    /**
     * Groups the recipient name, phone and address text views; a caller can hide or show the
     * address block through this one view.
     */
    @NonNull
    public final ConstraintLayout layoutAddress;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPhone;
    @NonNull
    public final TextView textAddress;
    /**
     * The price, count, total, freight, discount and payable fields are plain TextViews that hold
     * no numbers; any arithmetic happens in whatever code sets their text.
     */
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textTotal;
    @NonNull
    public final ImageView iconArrow;
    @NonNull
    public final TextView textFreight;
    @NonNull
    public final TextView textDiscount;
    @NonNull
    public final TextView textPayable;
    /**
     * The only MaterialButton in the layout. Click handling is not set up here and must be
     * attached by the caller.
     */
    @NonNull
    public final MaterialButton buttonPay;
    @NonNull
    public final ImageView imageQr;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final TextView textOrderNo;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final View viewFooterLine;

    /**
     * Arguments are matched to fields purely by position. Many of them share a type (View,
     * ImageView, TextView, ConstraintLayout), so a reordered argument compiles without error and
     * silently points a field at the wrong view.
     */
    public ActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Barrier barrier,
                                      View divider,
                                      View dividerTop,
                                      View dividerMiddle,
                                      View dividerBottom,
                                      View dividerEnd,
                                      ImageView iconShop,
                                      ImageView avatar,
                                      ConstraintLayout layoutItem,
                                      TextView textTitle,
                                      TextView textSubtitle,
                                      ImageView imageCover,
                                      ImageView imageStatus,
                                      ConstraintLayout layoutAddress,
                                      TextView textName,
                                      TextView textPhone,
                                      TextView textAddress,
                                      TextView textPrice,
                                      TextView textCount,
                                      TextView textTotal,
                                      ImageView iconArrow,
                                      TextView textFreight,
                                      TextView textDiscount,
                                      TextView textPayable,
                                      MaterialButton buttonPay,
                                      ImageView imageQr,
                                      ImageView imageLogo,
                                      TextView textOrderNo,
                                      TextView textTime,
                                      ConstraintLayout layoutFooter,
                                      View viewFooterLine) {
        // Must run before the field assignments. The base class keeps the root view, the component
        // and _localFieldCount for observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.divider = divider;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.iconShop = iconShop;
        this.avatar = avatar;
        this.layoutItem = layoutItem;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.imageCover = imageCover;
        this.imageStatus = imageStatus;
        this.layoutAddress = layoutAddress;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textAddress = textAddress;
        this.textPrice = textPrice;
        this.textCount = textCount;
        this.textTotal = textTotal;
        this.iconArrow = iconArrow;
        this.textFreight = textFreight;
        this.textDiscount = textDiscount;
        this.textPayable = textPayable;
        this.buttonPay = buttonPay;
        this.imageQr = imageQr;
        this.imageLogo = imageLogo;
        this.textOrderNo = textOrderNo;
        this.textTime = textTime;
        this.layoutFooter = layoutFooter;
        this.viewFooterLine = viewFooterLine;
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, so the root is neither attached nor given
        // parent-based layout params.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayOrderBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach) {
        // The attach flag follows LayoutInflater rules: true adds the new root to viewGroup, false
        // uses viewGroup only to build layout params.
        return inflateWithGroupAndComponent(inflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayOrderBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach, @Nullable Object activity) {
        // The cast narrows the ViewDataBinding returned by inflateInternal to this class so its
        // fields can be reached.
        return (ActivityPayOrderBinding) inflateInternal(inflater, R.layout.activity_pay_order, viewGroup, attach, activity);
    }

    @Deprecated
    @NonNull
    public static ActivityPayOrderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object activity) {
        return (ActivityPayOrderBinding) inflateInternal(inflater, R.layout.activity_pay_order, null, false, activity);
    }

    /**
     * Wraps a view hierarchy already inflated from activity_pay_order; root must be its top view.
     */
    public static ActivityPayOrderBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayOrderBinding bindWithComponent(@NonNull View root, @Nullable Object activity) {
        // Same cast reasoning as the inflate overloads, applied to the ViewDataBinding returned by
        // the base-class bind helper.
        return (ActivityPayOrderBinding) bind(activity, root, R.layout.activity_pay_order);
    }
}
