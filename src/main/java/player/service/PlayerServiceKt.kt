/*
 * Package-level state and VideoPlayer extensions that keep one audio-focus listener, one
 * call-state listener and one service connection for the whole process. The register functions
 * tear down the previous registration first, so a newer player takes the listeners over from an
 * older one. initPlayerService starts and binds VideoService. createPlayer and getPlayer delegate
 * to binder, so they return null until binder is assigned. stopVideoService releases and unbinds.
 */
package player.service

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.pelrelia.sb.sbplayer.service.VideoService
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer
import app.video.player.core.service.ControllerBinder

/**
 * A null value means not bound. isServiceBound tests for it, and stopVideoService resets it.
 */
var binder: ControllerBinder? = null

 private var serviceConnection = VideoServiceConnection()

 /**
  * Read by AudioFocusListener to decide whether a regain of focus resumes playback.
  */
 var wasPlayingBeforePause: Boolean = false
 private var audioFocusListener: AudioFocusListener? = null
 private var phoneStateListener: PhoneCallListener? = null
private val lock = Any()

fun VideoPlayer.requestAudioFocus() {
    // The old listener is dropped first, so only one registration is live.
    abandonAudioFocus()
    audioFocusListener = AudioFocusListener()
    val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    audioFocusListener?.player = this
    // Asks for permanent focus on the music stream.
    audioManager.requestAudioFocus(
        audioFocusListener,
        AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN
    )
}

fun VideoPlayer.abandonAudioFocus() {
    if (audioFocusListener != null) {
        try {
            // The player is detached before abandoning, so a late callback finds no player.
            audioFocusListener?.player = null
            val audioManager =
                mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.abandonAudioFocus(audioFocusListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // This is cleared even if abandoning threw.
    audioFocusListener = null
}

fun VideoPlayer.abandonPhoneStateListener() {
    if (phoneStateListener != null) {
        try {
            // 清理监听器与状态
            phoneStateListener?.release()
            phoneStateListener?.attachPlayer(null)
            // The flag is reset so a stale value cannot trigger a later resume.
            setWasPlayingLocked(false)
            val tel = mContext
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // LISTEN_NONE unregisters the listener from the telephony service.
            tel.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    phoneStateListener = null
}

fun updateWasPlaying(value: Boolean) {
    setWasPlayingLocked(value)
}

private fun setWasPlayingLocked(value: Boolean) {
    synchronized(lock) {
        wasPlayingBeforePause = value
    }
}

fun VideoPlayer.addPhoneStateListener() {
    // Any earlier call listener is removed and its player detached first.
    abandonPhoneStateListener()
    phoneStateListener = PhoneCallListener()
    phoneStateListener?.attachPlayer(this)
    val tel = mContext
        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    tel.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
}

fun VideoPlayer.createPlayer(isHardDecode: Boolean): app.video.player.core.api.VideoPlayer? {
    return binder?.initPlayer(isHardDecode)
}

fun isServiceBound(): Boolean {
    return binder != null
}

fun VideoPlayer.initPlayerService() {
    // Binding is skipped once binder is set. Until then, each call builds a fresh connection and
    // binds again.
    if (binder == null) {
        serviceConnection =
            VideoServiceConnection()
        serviceConnection.setPlayer(this)
        val service = Intent(mContext.applicationContext, VideoService::class.java)
        // From API 26, starting a service from the background must use startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.applicationContext.startForegroundService(service)
        } else {
            mContext.applicationContext.startService(service)
        }
        mContext.applicationContext
            .bindService(service, serviceConnection, Context.BIND_AUTO_CREATE)
    }
}

fun VideoPlayer.stopVideoService() {
    // Only the player attached to the current connection can stop the service.
    if (serviceConnection.getPlayer() == this) {
        try {
            binder?.release()
            mContext.applicationContext.unbindService(serviceConnection)
            val service = Intent(mContext.applicationContext, VideoService::class.java)
            mContext.applicationContext.stopService(service)
            // The binder is cleared only after unbind and stop both succeed.
            binder = null
        } catch (e: Exception) {
            e.toString()
        }
    }
}

fun VideoPlayer.getPlayer(): app.video.player.core.api.VideoPlayer? {
    return binder?.getPlayer()
}
