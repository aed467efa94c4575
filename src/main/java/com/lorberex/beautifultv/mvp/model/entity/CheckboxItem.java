/*
 * Subclasses inherit one tick flag; because it is transient, Gson skips it, so every freshly
 * parsed item starts unticked.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * Base of the list items the history and collection screens let the user tick for deletion:
 * the tick state only, never sent to or read from the server.
 */
public class CheckboxItem {

    private transient boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
