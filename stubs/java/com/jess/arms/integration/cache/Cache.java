/* Stand-in for MVPArms (com.jess.arms, not served): a keyed cache, one per activity or fragment. */
package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;

public interface Cache<K, V> {

    /**
     * This stub declares only the Factory, none of MVPArms's get, put, remove, size or clear
     * methods.
     */
    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }
}
