/*
 * Gives typed access to the views of the activity_lottery_apply layout. Every static factory ends
 * in a ViewDataBinding helper keyed by R.layout.activity_lottery_apply, which either inflates that
 * layout or binds an existing root, and the result is cast to this type. The constructor stores
 * each child view in a final field, so callers read views from fields instead of looking them up
 * by id. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated component overloads, so both routes share one inflation path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityLotteryApplyBinding extends ViewDataBinding {

    /**
     * Holds the EditText passed as the constructor's inputName argument, not the one passed as
     * inputAddress.
     */
    @NonNull
    public final EditText mAddress;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Holds the text view passed as labelTitle.
     */
    @NonNull
    public final AppCompatTextView mGiftName;

    @NonNull
    public final MaterialButton mSubmit;

    @NonNull
    public final EditText mLinkman;

    @NonNull
    public final EditText mTel;

    @NonNull
    public final AppCompatTextView labelStep1;

    @NonNull
    public final AppCompatTextView labelStep2;

    @NonNull
    public final AppCompatTextView labelStep3;

    @NonNull
    public final View dividerFooter;

    /**
     * Views are matched by position, not by name. Three EditText arguments land in fields with
     * different names: inputName goes into mAddress, inputPhone into mLinkman and inputAddress
     * into mTel. Swapping two arguments of the same type compiles without error and silently
     * rewires the fields.
     */
    public ActivityLotteryApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          EditText inputName,
                                          View dividerTop,
                                          View dividerBottom,
                                          AppCompatTextView labelTitle,
                                          MaterialButton submitButton,
                                          EditText inputPhone,
                                          EditText inputAddress,
                                          AppCompatTextView labelStep1,
                                          AppCompatTextView labelStep2,
                                          AppCompatTextView labelStep3,
                                          View dividerFooter) {
        // The base constructor has to run first. _localFieldCount tells ViewDataBinding how many
        // observable local fields it must track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.mAddress = inputName;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.mGiftName = labelTitle;
        this.mSubmit = submitButton;
        this.mLinkman = inputPhone;
        this.mTel = inputAddress;
        this.labelStep1 = labelStep1;
        this.labelStep2 = labelStep2;
        this.labelStep3 = labelStep3;
        this.dividerFooter = dividerFooter;
    }

    @NonNull
    public static ActivityLotteryApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLotteryApplyBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach) {
        // With attach true, the inflated root is added to viewGroup. With attach false, viewGroup
        // only supplies layout params.
        return inflateWithGroupAndComponent(inflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLotteryApplyBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach, @Nullable Object activity) {
        // inflateInternal returns a plain ViewDataBinding, so the cast is needed to reach the
        // typed fields.
        return (ActivityLotteryApplyBinding)inflateInternal(inflater, R.layout.activity_lottery_apply, viewGroup, attach, activity);
    }

    @Deprecated
    @NonNull
    public static ActivityLotteryApplyBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object activity) {
        return (ActivityLotteryApplyBinding)inflateInternal(inflater, R.layout.activity_lottery_apply, null, false, activity);
    }

    /**
     * root must be the top view of an activity_lottery_apply hierarchy that has already been
     * inflated.
     */
    public static ActivityLotteryApplyBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLotteryApplyBinding bindWithComponent(@NonNull View root, @Nullable Object activity) {
        return (ActivityLotteryApplyBinding)bind(activity, root, R.layout.activity_lottery_apply);
    }
}
