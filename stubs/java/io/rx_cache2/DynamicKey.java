/* Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache, not served): a key that keeps apart the cached data of one provider method (e.g. per page). */
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
