/*
 * Callbacks for a cancelled result or for a result that carries four strings.
 */
package app.player.listener2;

public interface ResultListener {
    void onCancel();

    void onResult(String first, String second, String third, String fourth);
}
