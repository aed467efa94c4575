/*
 * Pauses the player when a call rings or is answered and resumes it when the line is idle. It uses
 * updateWasPlaying to remember whether it was the one that paused the player.
 */
package player.service

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer

/**
 * Pauses the attached VideoPlayer while a call rings or is taken and resumes it when the call
 * ends, if it was playing before (wasPlayingBeforePause).
 */
class PhoneCallListener : PhoneStateListener() {

    private var player: VideoPlayer? = null

    fun attachPlayer(player: VideoPlayer?) {
        this.player = player
    }

    fun release() {
        // Drops the player reference, so later call-state changes touch no player.
        player = null
    }

    @Deprecated("PhoneStateListener callback")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        when (state) {
            TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK -> {
                // Only a playing player is paused and marked, so a player the user had paused is
                // not started when the call ends. Ringing followed by off-hook pauses only once.
                val playing = player?.isPlaying() ?: false
                if (playing) {
                    player?.pause()
                    updateWasPlaying(true)
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                if (wasPlayingBeforePause) {
                    player?.resume()
                    // Clearing the flag makes a second idle event do nothing.
                    updateWasPlaying(false)
                }
            }
        }
    }
}
