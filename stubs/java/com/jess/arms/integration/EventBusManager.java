/* Stand-in for MVPArms (com.jess.arms, not served): registers and unregisters the objects whose @Subscriber methods receive AndroidEventBus events. */
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // Uses only AndroidEventBus; MVPArms also registers with greenrobot EventBus when that
        // library is present.
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
