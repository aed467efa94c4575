/*
 * Exposes the views of the activity_setting layout as public final fields: a toolbar, a group list
 * and a container under id mLoginOut. Static factories either bind an already inflated tree or
 * inflate the layout. The short overloads fetch DataBindingUtil's default component and delegate
 * to deprecated overloads, which pass the layout id to the base class and cast the result.
 * SettingBindingImpl finds the three views and passes them in through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public abstract class SettingBinding extends ViewDataBinding {

    @NonNull
    public final QMUIGroupListView groupListView;
    /**
     * Filled by SettingBindingImpl from slot 3, the view with id mLoginOut.
     */
    @NonNull
    public final FrameLayout loginOutContainer;
    @NonNull
    public final View toolbar;

    /**
     * SettingBindingImpl passes 0 for _localFieldCount, so the base class tracks no observed
     * fields.
     */
    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIGroupListView groupListView, FrameLayout loginOutContainer, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupListView = groupListView;
        this.loginOutContainer = loginOutContainer;
        this.toolbar = toolbar;
    }

    /**
     * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The cast holds only for a root inflated from
     * activity_setting.
     */
    public static SettingBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinding bindView(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class built over the view, and the cast relies on that
        // class extending SettingBinding.
        return (SettingBinding)bind(component, view, com.lorberex.beautifultv.R.layout.activity_setting);
    }

    @NonNull
    public static SettingBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root; otherwise root only supplies
        // layout parameters.
        return (SettingBinding)inflateInternal(inflater, com.lorberex.beautifultv.R.layout.activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SettingBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SettingBinding)inflateInternal(inflater, com.lorberex.beautifultv.R.layout.activity_setting, (ViewGroup)null, false, component);
    }
}
