/*
 * Pauses the attached VideoPlayer when audio focus is lost and resumes it when focus returns, but
 * only if it was playing at the moment of loss. The flag is the package-level
 * wasPlayingBeforePause, written through updateWasPlaying. The player field is set by
 * requestAudioFocus and cleared by abandonAudioFocus.
 */
package player.service

import android.media.AudioManager
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer
import app.log.DebugLog

class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    var player: VideoPlayer? = null
    override fun onAudioFocusChange(focusChange: Int) {
        // Every focus change is logged to its own timestamped file before it is handled.
        DebugLog.writeLog(
            "focusChange" + focusChange,
            DebugLog.focusLogDir,
            "focusChange" + System.currentTimeMillis() + ".txt"
        )
        // Focus values other than these four, such as transient gains, are ignored.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                //获得音频焦点，重新播放
                if (wasPlayingBeforePause) {
                    player?.resume()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                //失去音频焦点，暂停
                val currently = player?.isPlaying() ?: false
                if (currently) {
                    player?.pause()
                }
                // The flag is stored even when false, so a player that was already paused is not
                // resumed on regain.
                updateWasPlaying(currently)
            }
        }
    }
}
