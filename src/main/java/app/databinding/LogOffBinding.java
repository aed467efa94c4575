/*
 * Holds typed references to the views of the log-off layout and creates instances by binding an
 * existing view tree or by inflating R.layout.activity_log_off. Callers use the no-component
 * methods, which pass DataBindingUtil's default component to the deprecated variants. Those
 * variants in turn call ViewDataBinding.bind or inflateInternal and cast the result. The view
 * fields are final and set once by the subclass through the constructor. They are marked non-null,
 * so holders read them directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import androidx.databinding.DataBindingUtil;

public abstract class LogOffBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton back;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final QMUIRoundButton gotoLog;

    @NonNull
    public final FrameLayout mail;

    @NonNull
    public final View divider1;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final MaterialButton submit;

    @NonNull
    public final ConstraintLayout bar;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final View view4;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The subclass passes views by position. Three pairs share a type: back and gotoLog, mTitle
     * and textView6, divider1 and view4. Swapping within a pair compiles but wires, for example,
     * the back handler to the gotoLog button.
     */
    public LogOffBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton back, MaterialCheckBox checkbox, QMUIRoundButton gotoLog, FrameLayout mail, View divider1, TextView mTitle, MaterialButton submit, ConstraintLayout bar, TextView textView6, View view4, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.checkbox = checkbox;
        this.gotoLog = gotoLog;
        this.mail = mail;
        this.divider1 = divider1;
        this.mTitle = mTitle;
        this.submit = submit;
        this.bar = bar;
        this.textView6 = textView6;
        this.view4 = view4;
        this.linearLayout = linearLayout;
    }

    /**
     * The view must be the root of an inflated activity_log_off tree, because lookup is keyed on
     * that layout id.
     */
    public static LogOffBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogOffBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only while this layout id maps to a LogOffBinding subclass.
        return (LogOffBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_log_off);
    }

    @NonNull
    public static LogOffBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself, for
        // example by passing it to setContentView.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogOffBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this when a parent is known. root provides layout params for the top view, and
        // attachToRoot decides whether the tree is also added to root.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogOffBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Carries the caller's root and attach choice through unchanged to inflateInternal.
        return (LogOffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_log_off, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LogOffBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false make this the detached form that inflate relies on.
        return (LogOffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_log_off, null, false, bindingComponent);
    }
}
