/*
 * Top-level state and TalmeRexPlayer extensions that keep one audio focus listener, one call-state
 * listener and one MediaService binding. Each add or request function first tears down the
 * previous listener, so at most one of each stays registered. The tear-down functions detach the
 * listener's player before unregistering it. initPlayerService starts and binds the service only
 * while bind is null, and getPlayer and createTaldaRel return null until bind is set.
 * stopVideoService undoes the binding only for the player that made it.
 */
package taldarel.service

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import app.player.factory.PlayerFactory
import com.talmerex.MediaPlayer.ArcMediaPlayer
import com.jalmefen.taldarel.TalmeRexPlayer
import com.jalmefen.taldarel.service.MediaService

const val CACHE_FILE = "callClose.txt"

var bind: PlayerFactory? = null
/**
 * Set on focus loss and read on focus gain by ArcAudioFocusListener; reset to false when the
 * call-state listener is removed.
 */
var beforePauseIsPlay: Boolean = false

private var audioFocusListener: ArcAudioFocusListener? = null
private var phoneStateListener: ArcPhoneStateListener? = null
private var serviceConnection: ArcServiceConnection = ArcServiceConnection()
private val lockObj = Object()

fun TalmeRexPlayer.requestAudioFocus() {
    // Dropping the earlier listener first keeps a repeated request from leaving a second listener
    // registered with AudioManager.
    abandonAudioFocus()
    audioFocusListener = ArcAudioFocusListener()
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    audioFocusListener?.player = this
    audioManager.requestAudioFocus(audioFocusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN)
}


internal fun updateBeforePauseIsPlay(value: Boolean) {
    synchronized(lockObj) {
        beforePauseIsPlay = value
    }
}


fun TalmeRexPlayer.abandonAudioFocus() {
    try {
        if (audioFocusListener != null) {
            audioFocusListener?.player = null
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.abandonAudioFocus(audioFocusListener)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Cleared even if abandoning threw, so the next request always starts from no listener.
    audioFocusListener = null
}

fun TalmeRexPlayer.addPhoneStateListener() {
    abandonPhoneStateListener()
    taldarel.service.phoneStateListener = ArcPhoneStateListener()
    taldarel.service.phoneStateListener?.player = this
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    telephonyManager.listen(taldarel.service.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
}

fun TalmeRexPlayer.abandonPhoneStateListener() {
    try {
        if (taldarel.service.phoneStateListener != null) {
            taldarel.service.phoneStateListener?.release()
            taldarel.service.phoneStateListener?.player = null
            // Resetting here stops a later focus gain from resuming playback that was paused
            // before this listener was removed.
            updateBeforePauseIsPlay(false)
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.listen(taldarel.service.phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    taldarel.service.phoneStateListener = null
}

fun TalmeRexPlayer.getPlayer(): ArcMediaPlayer? {
    return bind?.getPlayer()
}

fun TalmeRexPlayer.createTaldaRel(context: Context, allowHardDecode: Boolean): ArcMediaPlayer? {
    return bind?.createPlayer(context, allowHardDecode)
}


fun TalmeRexPlayer.initPlayerService() {
    // Does nothing once bind is set, so later players reuse the existing connection.
    if (bind == null) {
        serviceConnection = ArcServiceConnection()
        serviceConnection.player = this
        val intent = Intent(context.applicationContext, MediaService::class.java)
        // From Android O an app in the background must use startForegroundService, and the service
        // must then call startForeground shortly after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.applicationContext.startForegroundService(intent)
        } else {
            context.applicationContext.startService(intent)
        }
        context.applicationContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }
}

fun TalmeRexPlayer.stopVideoService() {
    // Only the player recorded on serviceConnection can tear the service down; calls from any
    // other player are ignored.
    if (serviceConnection.player == this) {
        try {
            bind?.release()
            context.applicationContext.unbindService(serviceConnection)
            val intent = Intent(context.applicationContext, MediaService::class.java)
            context.applicationContext.stopService(intent)
            bind = null
        } catch (e: Exception) {
            // If any step throws, the remaining steps are skipped and bind keeps its value.
            e.toString()
        }

    }
}
