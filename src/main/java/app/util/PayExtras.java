/*
 * Shared key names for the source and pay-type extras.
 */
package app.util;

public interface PayExtras {
    String EXTRA_SOURCE = "SOURCE";
    String EXTRA_PAY_TYPE = "PAY_TYPE";
}
