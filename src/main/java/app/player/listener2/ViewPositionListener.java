/*
 * Callback that receives a view with x and y coordinates.
 */
package app.player.listener2;

import android.view.View;

public interface ViewPositionListener {
    void onPosition(View view, int x, int y);
}
