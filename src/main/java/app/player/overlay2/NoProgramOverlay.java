/*
 * Shows a no-program message in the given layout, optionally saying when the next program starts,
 * and hides it on request. The message is written only when the layout turns from not visible to
 * visible. The player passed to the constructor is not kept.
 */
package app.player.overlay2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmefen.taldarel.TalmeRexPlayer;
import com.ixnevex.cloud.ijkplayer.R;

/**
 * 无节目提示
 */
public class NoProgramOverlay {

    private RelativeLayout layout;
    private Context context;

    public NoProgramOverlay(Context context, TalmeRexPlayer portrait_video_viewGroup, RelativeLayout no_program_message_layout) {
        this.layout = no_program_message_layout;
        this.context = context;
    }

    public void hide() {
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
        }
    }

    public void showNextProgram(String time) {
        // If the layout is already visible, the call does nothing, so a new time shows only after
        // hide has been called.
        if (layout.getVisibility() != View.VISIBLE) {
            layout.setVisibility(View.VISIBLE);
            TextView no_program_textview = (TextView) layout.findViewById(R.id.no_program_textview);

            if (!TextUtils.isEmpty(time)) {
                StringBuilder newMessage = new StringBuilder();
                // String.format fills the template's format specifier with time; a template
                // without one leaves the time out.
                String template = context.getResources().getString(R.string.next_program_time);
                // Builds on no_program_notice: that text, a comma, then next_program_time
                // filled with time. A null or empty time replaces the text with no_program_notice.
                no_program_textview.setText(newMessage.append(context.getResources().getString(R.string.no_program_notice)).append(",").append(String.format(template, time)).toString());
            } else {
                no_program_textview.setText(R.string.no_program_notice);
            }
        }
    }
}
