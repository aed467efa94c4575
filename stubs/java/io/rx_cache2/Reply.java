/* Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache, not served): a cache provider's answer type (the app's cache interfaces name it; nothing makes one). */
package io.rx_cache2;

/**
 * Carries nothing here, unlike RxCache 2, whose Reply holds the data and where it came from.
 */
public final class Reply<T> {
}
