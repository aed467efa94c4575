/*
 * Publishes the bound service's binder to the binder property on connect and clears it on
 * disconnect. On connect it also notifies the player given through setPlayer.
 */
package player.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.video.player.core.service.ControllerBinder
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer

/**
 * Connection of a VideoPlayer to the video service (initPlayerService): keeps the service's binder
 * in [binder] while bound and tells the player's service listener once it is ready.
 */
class VideoServiceConnection : ServiceConnection {

    private var owner: VideoPlayer? = null

    fun setPlayer(player: VideoPlayer?) {
        owner = player
    }

    fun getPlayer(): VideoPlayer? = owner

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // as? yields null for a binder of another type, and the listener is still told the service
        // is ready.
        binder = service as? ControllerBinder
        owner?.videoServiceListener?.onReady()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // The player stays attached, so a later reconnect notifies it again.
        binder = null
    }
}
