/*
 * A one-method callback through which a player reports that an advert has ended and whether it
 * played.
 */
package com.ixnevex.cloud.ijkplayers.listener;

/**
 * Told when an advert of the player has finished: the pre-roll (START_AD) before the programme or
 * the post-roll (END_AD) after it. The players implement it and pass the call on to the listener
 * the screen set.
 */
public interface AdPlayListener {

    /**
     * Nested in the interface, so callers write AdPlayListener.ADType.START_AD or END_AD.
     */
    enum ADType {
        START_AD,
        END_AD
    }

    /**
     * @param played whether the advert was actually shown (false when it was skipped or failed)
     * @param type which advert ended
     */
    void adComplete(boolean played, ADType type);
}
