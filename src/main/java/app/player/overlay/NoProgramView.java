/*
 * Shows a "no program" notice in the given layout, optionally followed by when the next program
 * starts, and hides it again. The player passed to the constructor is not stored.
 */
package app.player.overlay;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.cloud.ijkplayer.R;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

public class NoProgramView {
    private RelativeLayout layout;
    private Context context;

    public NoProgramView(Context context, VideoPlayer videoPlayer, RelativeLayout relativeLayout) {
        this.layout = relativeLayout;
        this.context=context;
    }

    public void hide() {
        // Only a VISIBLE layout is hidden.
        if (this.layout.getVisibility() == 0) {
            this.layout.setVisibility(View.GONE);
        }
    }

    public void showNoProgress(String duration) {
        // The text is set only when the layout goes from not visible to visible, so calling again
        // while it is shown does not refresh the text. A non-empty duration is formatted into the
        // next-program template; a null or empty one shows the notice alone.
        if (this.layout.getVisibility() != 0) {
            this.layout.setVisibility(View.VISIBLE);

            TextView mtext = (TextView) this.layout.findViewById(R.id.no_program_textview);

            if (!TextUtils.isEmpty(duration)) {
                String str = context.getResources().getString(R.string.next_program_time);
                str = String.format(str, duration);

                // The notice comes first, then the next-program sentence.
                mtext.setText(context.getResources().getString(R.string.no_program_notice) + "," + str);

            } else {
                mtext.setText(R.string.no_program_notice);
            }
        }
    }
}
