/*
 * Pauses the attached player when audio focus is lost and resumes it when focus returns, but only
 * if it was playing at the moment of loss. The shared beforePauseIsPlay flag, written through
 * updateBeforePauseIsPlay, carries that state from the loss callback to the gain callback;
 * requestAudioFocus and abandonAudioFocus set and clear player.
 */
package taldarel.service

import android.media.AudioManager
import app.log.DebugLog
import com.jalmefen.taldarel.TalmeRexPlayer

class ArcAudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    /**
     * When null, a focus loss records false and a focus gain does nothing.
     */
    var player: TalmeRexPlayer? = null
    override fun onAudioFocusChange(focusChange: Int) {
                DebugLog.writeLog("focusChange" + focusChange,DebugLog.focusLogDir,"focusChange" + System.currentTimeMillis() +".txt")
        when (focusChange) {
            // 音频焦点变化回调  主动失去了音频焦点
            // AUDIOFOCUS_LOSS 永久失去焦点，比如另一个播放器被启动
            AudioManager.AUDIOFOCUS_LOSS,
            // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK 暂时失去焦点，但可降低声音继续播放
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
            // AUDIOFOCUS_LOSS_TRANSIENT 暂时失去焦点，例如接听电话
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // 失去焦点后 暂停播放 并记录暂停前的播放状态
                val isMusicPlay = player?.isPlaying() ?: false
                if (isMusicPlay) {
                    player?.pause()
                }

                updateBeforePauseIsPlay(isMusicPlay)


            }

            //获得焦点
            AudioManager.AUDIOFOCUS_GAIN -> {
                // 获得焦点后 若暂停前在播放则继续播放
                if (beforePauseIsPlay) {
                    player?.onCenterPlayClick()
                }
            }
        }
    }
}
