/*
 * Shows or hides a root view and wires its danmu button to a ControlBarViewControl. Each click
 * calls the control's onRelease when one is present, then reports the click to analytics. hide and
 * show change only the root's visibility and leave the button listener attached.
 */
package app.player.control.danmu;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayer.R;

public class DanmuToggle implements View.OnClickListener {

    private Context context;
    private View view;
    private ControlBarViewControl listener;
    private Animation showAnimation;
    private Animation hideAnimation;
    private ImageView danmuButton;

    /**
     * The root must contain the damu_write image, because the click listener is set on it here.
     */
    public DanmuToggle(Context context, View root, ControlBarViewControl listener) {
        this.context = context;
        this.view = root;
        this.listener = listener;

        showAnimation = AnimationUtils.loadAnimation(context, R.anim.quality_list_show);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.quality_list_hide);

        danmuButton = (ImageView) root.findViewById(R.id.damu_write);
        danmuButton.setOnClickListener(this);
    }

    public void hide() {
        this.view.setVisibility(View.GONE);
    }

    public void show() {
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With a null listener no callback runs, but the click is still tracked.
        if (listener != null) listener.onRelease();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
