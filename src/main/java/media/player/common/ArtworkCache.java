/*
 * Fetches album art in the background and keeps it in memory by URL. fetch answers straight from
 * the LruCache when it can. Otherwise it downloads on a single worker thread, scales the image
 * into a large bitmap and a small icon, caches the pair, and reports it on the main thread.
 * getCachedArtwork and getCachedIcon read the same cache without fetching anything. Failed
 * downloads are neither cached nor reported.
 */
package media.player.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Album-art cache of the music notification: fetches the art of a track URL once, keeps a large
 * bitmap and a small icon in memory, and answers later look-ups from there.
 */
public final class ArtworkCache {

    /** Told on the main thread when an art URL has been fetched. */
    public interface PlayerCallback {
        /**
         * Called with the large bitmap first, then the icon.
         */
        void onFetched(String artUrl, Bitmap bitmap, Bitmap smallBitmap);
    }

    /**
     * The large bitmap is scaled down to fit within 800x480 and the icon within 128x128, keeping
     * the aspect ratio.
     */
    private static final int MAX_ART_WIDTH = 800;
    private static final int MAX_ART_HEIGHT = 480;
    private static final int MAX_ICON_SIZE = 128;
    /**
     * The cache limit is counted in bytes, because sizeOf returns bytes rather than entries.
     */
    private static final int MAX_CACHE_BYTES = 12 * 1024 * 1024;

    private static final ArtworkCache INSTANCE = new ArtworkCache();

    private final LruCache<String, Bitmap[]> cache = new LruCache<String, Bitmap[]>(MAX_CACHE_BYTES) {
        @Override
        protected int sizeOf(String key, Bitmap[] value) {
            // An entry weighs both bitmaps. For an 800x480 image with the default 4 bytes per
            // pixel this is 1,536,000 bytes, plus 38,912 for a 128x76 icon, so about 7 such
            // entries fit. If the source fits within 128x128, both slots hold the same bitmap,
            // which is counted twice.
            return value[0].getByteCount() + value[1].getByteCount();
        }
    };
    /**
     * A single thread runs downloads one at a time, in the order they were requested. Two fetches
     * of the same URL made before the first finishes both download, and the later put replaces the
     * earlier entry.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ArtworkCache() {
    }

    public static ArtworkCache getInstance() {
        return INSTANCE;
    }

    /** The cached large art of artUrl, or null when it has not been fetched. */
    public Bitmap getCachedArtwork(String artUrl) {
        // A null URL returns null instead of being used as a cache key.
        Bitmap[] art = artUrl == null ? null : cache.get(artUrl);
        return art == null ? null : art[0];
    }

    public Bitmap getCachedIcon(String artUrl) {
        Bitmap[] art = artUrl == null ? null : cache.get(artUrl);
        return art == null ? null : art[1];
    }

    /** Fetches artUrl (from the cache when there) and reports it; failures report nothing. */
    public void fetch(final String artUrl, final PlayerCallback callback) {
        // A null URL returns at once and the callback is never called.
        if (artUrl == null) return;
        Bitmap[] cached = cache.get(artUrl);
        if (cached != null) {
            // A cache hit calls back at once on the caller's thread, not through the main handler.
            if (callback != null) callback.onFetched(artUrl, cached[0], cached[1]);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap[] art = download(artUrl);
                // On failure nothing is cached and the callback is never called.
                if (art == null) return;
                // The cache is written from the worker thread; Android's LruCache synchronises its
                // own access.
                cache.put(artUrl, art);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onFetched(artUrl, art[0], art[1]);
                    }
                });
            }
        });
    }

    private static Bitmap[] download(String artUrl) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(artUrl).openConnection();
            // Connecting and reading each time out after 10 seconds.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            Bitmap full;
            // try-with-resources closes the stream before scaling, even when decoding throws.
            try (InputStream in = conn.getInputStream()) {
                full = BitmapFactory.decodeStream(in);
            }
            // decodeStream returns null for data it cannot decode, which counts as a failed
            // download.
            if (full == null) return null;
            Bitmap big = scale(full, MAX_ART_WIDTH, MAX_ART_HEIGHT);
            Bitmap icon = scale(full, MAX_ICON_SIZE, MAX_ICON_SIZE);
            return new Bitmap[]{big, icon};
        } catch (Exception e) {
            return null;
        } finally {
            // The connection is released on every path, including failures.
            if (conn != null) conn.disconnect();
        }
    }

    private static Bitmap scale(Bitmap src, int maxWidth, int maxHeight) {
        // The smaller of the two ratios fits both limits. For a 1600x1200 source, the large bitmap
        // uses min(0.5, 0.4) = 0.4 and becomes 640x480, and the icon uses 0.08 and becomes 128x96.
        double ratio = Math.min((double) maxWidth / src.getWidth(), (double) maxHeight / src.getHeight());
        // Images already within the limits are returned unscaled, never enlarged.
        if (ratio >= 1) return src;
        // Math.max keeps both sides at least one pixel. A 2000x10 source scaled for the icon gives
        // a height of 0.64, which would truncate to 0, so it becomes 1.
        return Bitmap.createScaledBitmap(src, Math.max(1, (int) (src.getWidth() * ratio)),
                Math.max(1, (int) (src.getHeight() * ratio)), true);
    }
}
