/*
 * Contract through which a fragment receives key-down events and returns a boolean result.
 */
package app.common.helper;

import android.view.KeyEvent;

public interface OnFragmentKeyListener {

    /**
     * Fragment中按键事件
     */
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);

}
