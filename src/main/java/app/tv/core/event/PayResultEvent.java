/*
 * Carries a payment outcome in mutable public fields; the constructor stores both values
 * unchanged.
 */
package app.tv.core.event;

/**
 * Result of a payment, posted to PayOrderActivity's onPayCallback: code 0 paid, -1 failed, -2
 * cancelled, any other value an error described by message.
 */
public class PayResultEvent {
    public int code;
    public String message;

    public PayResultEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
