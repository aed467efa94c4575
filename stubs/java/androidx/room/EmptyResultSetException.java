/*
 * Stand-in for androidx.room:room-rxjava2 (EmptyResultSetException): Central serves room-rxjava2
 * only at 2.0.0, which lacks this class, and at 2.8.x, which needs room-runtime 2.8. The DAO code
 * throws it when a Single query finds no row.
 */
package androidx.room;

/**
 * Unchecked exception with a message, thrown by the DAO code when a Single query finds no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
