/*
 * Holds one process-wide, mutable value that HttpUtil reads on every request, so a change applies
 * from the next fetch on.
 */
package player.ads;

/**
 * Settings of the players' plain HTTP requests (the time-key look-ups): the User-Agent the player
 * was given.
 */
public final class HttpConfig {

    /** Sent as User-Agent by HttpUtil; null leaves the platform's default. */
    public static String userAgent;

    private HttpConfig() {
    }
}
