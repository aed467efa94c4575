/*
 * Pauses the player when a call rings or is answered. When the line goes idle, it restarts the
 * player through its centre play-button handler, but only if updateBeforePauseIsPlay marked it as
 * paused by a call.
 */
package taldarel.service

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.jalmefen.taldarel.TalmeRexPlayer

/**
 * Pauses the TalmeRexPlayer while a call rings or is taken and resumes it when the call ends, if
 * it was playing before (beforePauseIsPlay).
 */
class ArcPhoneStateListener : PhoneStateListener() {

    var player: TalmeRexPlayer? = null

    fun release() {
        player = null
    }

    @Deprecated("PhoneStateListener callback")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        when (state) {
            TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK -> {
                val playing = player?.isPlaying() ?: false
                // A player that is already paused is not marked, so the end of the call leaves it
                // paused.
                if (playing) {
                    player?.pause()
                    updateBeforePauseIsPlay(true)
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                if (beforePauseIsPlay) {
                    player?.onCenterPlayClick()
                    // Clearing the mark makes a repeated idle event do nothing.
                    updateBeforePauseIsPlay(false)
                }
            }
        }
    }
}
