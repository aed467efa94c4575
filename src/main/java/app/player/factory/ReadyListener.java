/*
 * A single callback, onReady, that takes no arguments and returns nothing.
 */
package app.player.factory;

public interface ReadyListener {

    void onReady();
}
