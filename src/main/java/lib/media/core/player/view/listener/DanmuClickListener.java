package lib.media.core.player.view.listener;

/**
 * Listener of the player's danmaku (bullet comment) button; the player view keeps a field of this
 * type but nothing calls it, so it declares no callback.
 */
public interface DanmuClickListener {
}
