/*
 * Subclasses share only this protected field, which stays null until a subclass assigns it.
 */
package app.crash.report;

import java.util.concurrent.ExecutorService;

/** Base of the report writers and senders: each keeps its own worker (made on first use). */
public abstract class AbstractSender {
    protected ExecutorService executor;
}
