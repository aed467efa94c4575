/*
 * Callback that receives a single text string.
 */
package app.player.listener2;

public interface TextListener {
    void onText(String text);
}
