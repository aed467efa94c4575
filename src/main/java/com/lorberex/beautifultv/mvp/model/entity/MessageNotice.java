/*
 * Holds message counts by kind plus a total and a has-new flag, each set independently.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class MessageNotice {
    private int broadcast;
    /**
     * Not derived from the counts either, so it can be false while a count is above 0.
     */
    private boolean haveNewMessage;
    private int noteMessage;
    private int privateMessage;
    /**
     * total is not computed from broadcast, noteMessage and privateMessage here; it holds whatever
     * was last set, so it can disagree with their sum.
     */
    private int total;

    public MessageNotice() {
    }

    public int getBroadcast() {
        return this.broadcast;
    }

    public int getNoteMessage() {
        return this.noteMessage;
    }

    public int getPrivateMessage() {
        return this.privateMessage;
    }

    public int getTotal() {
        return this.total;
    }

    public boolean isHaveNewMessage() {
        return this.haveNewMessage;
    }

    public void setBroadcast(int broadcast) {
        this.broadcast = broadcast;
    }

    public void setHaveNewMessage(boolean haveNewMessage) {
        this.haveNewMessage = haveNewMessage;
    }

    public void setNoteMessage(int noteMessage) {
        this.noteMessage = noteMessage;
    }

    public void setPrivateMessage(int privateMessage) {
        this.privateMessage = privateMessage;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
