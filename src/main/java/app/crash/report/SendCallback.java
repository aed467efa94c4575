/*
 * Listener methods called through the callback kept in CallbackHolder.callback.
 */
package app.crash.report;

/** Told when report data was saved and when a report was sent. */
public interface SendCallback {
    void onDataSaved(DataSaverResponse response);

    void onSendResult(SendResult result);
}
