/*
 * Casts the service binder to PlayerFactory and publishes it to bind on connect, then clears it on
 * disconnect. The player set in the property is told when the service is ready.
 */
package taldarel.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.player.factory.PlayerFactory
import com.jalmefen.taldarel.TalmeRexPlayer

/**
 * Connection of a TalmeRexPlayer to the media service (initPlayerService): keeps the service's
 * binder in [bind] while bound and tells the player's service listener once it is ready.
 */
class ArcServiceConnection : ServiceConnection {

    var player: TalmeRexPlayer? = null

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A binder of another type becomes null, yet the listener is still notified.
        bind = service as? PlayerFactory
        player?.videoServiceListener?.onReady()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        bind = null
    }
}
