/* Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache, not served): only the RxCache type and the Builder the app's GlobalConfiguration sets up; the app builds no cache from it (no provider is ever asked for). */
package io.rx_cache2.internal;

import java.io.File;

public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final File cacheDirectory;

    private RxCache(Builder builder, File cacheDirectory) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
        this.cacheDirectory = cacheDirectory;
    }

    /**
     * Unlike RxCache 2, whose Builder ends with persistence(...) to give an RxCache, this one only
     * keeps the flag.
     */
    public static class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
