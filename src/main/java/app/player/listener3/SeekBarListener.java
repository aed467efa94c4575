package app.player.listener3;

import android.widget.SeekBar;

/**
 * Same three methods and signatures as SeekBar.OnSeekBarChangeListener, so an implementation can
 * forward them directly.
 */
public interface SeekBarListener {

    /**
     * Start dragging the process callback
     * @param seekBar
     */
    void onStartTrackingTouch(SeekBar seekBar);

    /**
     * Drag the progress bar
     * @param seekBar
     * @param progress
     * @param fromUser
     */
    void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    /**
     * End dragging the process back
     * @param seekBar
     */
    void onStopTrackingTouch(SeekBar seekBar);

}
