/*
 * Callback for a click on an adapter view item, with its position and row id.
 */
package app.player.listener2;

import android.view.View;
import android.widget.AdapterView;

public interface ItemClickListener {
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
