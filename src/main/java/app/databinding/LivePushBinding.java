/*
 * Holds typed references to twelve views of activity_live_push: a preview surface, title and
 * status views, a camera-switch icon, a back button and a row of image buttons inside a container.
 * The static factories use DataBindingUtil's default component when none is given and hand off to
 * ViewDataBinding to inflate or bind activity_live_push, casting the result to this class.
 * LivePushBindingImpl finds the views by id and supplies them to the constructor in the order it
 * declares.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

import flylive.stream.ui.AspectTextureView;

public abstract class LivePushBinding extends ViewDataBinding {
    /**
     * Container of the button row; LivePushBindingImpl fills it with the view whose id is buttons.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    /**
     * LivePushBindingImpl fills this field with the view whose id is changeCameraButton.
     */
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final ImageButton filterButton;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final ImageButton screenSwitchButton;
    /**
     * Preview surface of type AspectTextureView; LivePushBindingImpl fills it with the view whose
     * id is mSurfaceTexture.
     */
    @NonNull
    public final AspectTextureView previewView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final android.widget.ImageView statusIcon;
    /**
     * Filled by LivePushBindingImpl with the view whose id is switch_camera, a different view from
     * coverImage.
     */
    @NonNull
    public final android.widget.ImageView switchCameraIcon;

    /**
     * The twelve view parameters are stored exactly as passed, so the subclass must supply them in
     * this order; passing two ImageButtons in swapped order compiles but wires, for example,
     * shareButton to the play view.
     */
    public LivePushBinding(final Object bindingComponent, final View root, final int localFieldCount
          , final androidx.constraintlayout.widget.ConstraintLayout layout
          , final android.widget.ImageView coverImage
          , final androidx.appcompat.widget.AppCompatImageView backButton
          , final ImageButton filterButton
          , final ImageButton playButton
          , final ImageButton shareButton
          , final ImageButton screenSwitchButton
          , final AspectTextureView previewView
          , final android.widget.TextView titleView
          , final androidx.appcompat.widget.AppCompatTextView statusText
          , final android.widget.ImageView statusIcon
          , final android.widget.ImageView switchCameraIcon
    ) {
        super(bindingComponent, root, localFieldCount);
          this.layout = layout;
          this.coverImage = coverImage;
          this.backButton = backButton;
          this.filterButton = filterButton;
          this.playButton = playButton;
          this.shareButton = shareButton;
          this.screenSwitchButton = screenSwitchButton;
          this.previewView = previewView;
          this.titleView = titleView;
          this.statusText = statusText;
          this.statusIcon = statusIcon;
          this.switchCameraIcon = switchCameraIcon;
    }

    @NonNull
    public static LivePushBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot(), typically through
        // setContentView.
        return inflateViewWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivePushBinding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateViewIntoWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivePushBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return (LivePushBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_push, null, false, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static LivePushBinding inflateViewIntoWith(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the layout is also added to root; with a
        // null root, attachToRoot has no effect.
        return (LivePushBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_push, root, attachToRoot, bindingComponent);
    }

    public static LivePushBinding bindView(@NonNull View view) {
      return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LivePushBinding bindViewWith(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Only valid for a view inflated from activity_live_push, since the result is cast to this
        // class.
        return (LivePushBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_live_push);
    }
}
