/*
 * A plain holder of row views with two sets of public fields for two row layouts. It has no logic,
 * and any field a row does not set stays null.
 */
package player.ads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Row holder of the player's list adapters (programme list, quality / line list). The danmu
 * player's rows use tvContent/timeText/tvTime/ivClk/btn_backSee/layout_main, the gesture
 * player's the short names text/time/image/button/layout.
 */
public class ViewHolder {
    public TextView tvContent;
    public TextView timeText;
    public TextView tvTime;
    public ImageView ivClk;
    public Button btn_backSee;
    public RelativeLayout layout_main;

    public TextView text;
    public TextView time;
    public ImageView image;
    public Button button;
    public RelativeLayout layout;

    public ViewHolder() {
    }
}
