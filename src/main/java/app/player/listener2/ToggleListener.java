/*
 * Callback that receives an on or off toggle state.
 */
package app.player.listener2;

public interface ToggleListener {
    void onToggle(boolean enabled);
}
