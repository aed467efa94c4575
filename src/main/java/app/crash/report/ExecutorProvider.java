/*
 * Supplies the executor a sender submits its background work to.
 */
package app.crash.report;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {

    ExecutorService getExecutor();
}
