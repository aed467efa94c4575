/* Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache, not served): the key-plus-group argument type of a cache provider method (the app's cache interfaces name it; nothing makes one). */
package io.rx_cache2;

/**
 * Holds neither key nor group here, unlike RxCache 2, whose DynamicKeyGroup is built from both.
 */
public class DynamicKeyGroup {
}
