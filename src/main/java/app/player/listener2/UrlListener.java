/*
 * Callback that receives a single URL string.
 */
package app.player.listener2;

public interface UrlListener {
    void onUrl(String url);
}
