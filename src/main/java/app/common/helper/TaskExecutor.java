/*
 * Keeps one lazily made pool behind the class lock, and getInstance replaces it when it is missing
 * or shut down.
 */
package app.common.helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A shared background worker (district map searches); shutdown ends it, the next use makes a new one. */
public final class TaskExecutor {

    private static ExecutorService executor;

    private TaskExecutor() {
    }

    public static synchronized ExecutorService getInstance() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(2);
        }
        return executor;
    }

    public static synchronized void shutdown() {
        if (executor != null) {
            // Queued tasks still finish, but anyone holding the old reference has new submissions
            // rejected.
            executor.shutdown();
            executor = null;
        }
    }
}
