/* Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache, not served): when evict() is true the cached data of the call's DynamicKey is dropped and loaded again. */
package io.rx_cache2;

public class EvictDynamicKey {
    private final boolean evict;

    public EvictDynamicKey(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
