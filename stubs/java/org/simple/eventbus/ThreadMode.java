/* Stand-in for AndroidEventBus (org.simple:androideventbus, not served): where a @Subscriber method runs. */
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread (posted to it when the event comes from another thread). */
    MAIN,
    /** On the posting thread. */
    POST,
    /** On a background thread. */
    ASYNC
}
