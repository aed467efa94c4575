/*
 * The answer and payload are fixed at construction, and the sender sets the exception and success
 * flag afterwards. success stays false until setSuccess is called.
 */
package app.crash.report;

/** The outcome of sending one report: the server's answer, or the exception. */
public class SendResult {
    private final String serverResponse;
    private final String payload;
    private Exception exception;
    private boolean success;

    public SendResult(String serverResponse, String payload) {
        this.serverResponse = serverResponse;
        this.payload = payload;
    }

    public String getServerResponse() {
        return serverResponse;
    }

    public String getPayload() {
        return payload;
    }

    public Exception getException() {
        // Null unless sending threw.
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
