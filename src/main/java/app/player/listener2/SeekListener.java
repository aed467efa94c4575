/*
 * Callbacks for seek bar progress changes and for the start and end of touch tracking.
 */
package app.player.listener2;

import android.widget.SeekBar;

public interface SeekListener {
    void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    void onStartTrackingTouch(SeekBar seekBar);

    void onStopTrackingTouch(SeekBar seekBar);
}
