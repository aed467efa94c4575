/*
 * A single callback that receives the new on or off state.
 */
package app.player.listener3;

public interface ToggleListener {

    public void onToggle(boolean on);
}
