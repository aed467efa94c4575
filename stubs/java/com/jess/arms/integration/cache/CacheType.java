/* Stand-in for MVPArms (com.jess.arms, not served): the kinds of caches the Cache.Factory builds, with their sizes. */
package com.jess.arms.integration.cache;

public enum CacheType {
    ACTIVITY(80),
    FRAGMENT(80);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int calculateCacheSize() {
        // Always 80 in this stub; MVPArms scales the size with the device's memory class, up to
        // that maximum.
        return maxSize;
    }
}
