// Stand-in for Luban (Luban): image compression; hands back each input file unchanged, on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final List<String> paths = new ArrayList<>();
        private OnCompressListener listener;

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder load(Uri uri) {
            paths.add(uri.getPath());
            return this;
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof String) {
                    load((String) item);
                } else if (item instanceof File) {
                    load((File) item);
                } else if (item instanceof Uri) {
                    load((Uri) item);
                }
            }
            return this;
        }

        /**
         * The size is ignored; Luban leaves files smaller than this many kilobytes uncompressed.
         */
        public Builder ignoreBy(int size) {
            return this;
        }

        /**
         * Ignored, since nothing is written; Luban puts its compressed files in this directory.
         */
        public Builder setTargetDir(String targetDir) {
            return this;
        }

        /**
         * Ignored, so every path is handed back; Luban compresses only the paths the predicate
         * accepts.
         */
        public Builder filter(CompressionPredicate predicate) {
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final OnCompressListener l = listener;
            if (l == null) {
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            for (final String path : new ArrayList<>(paths)) {
                main.post(() -> {
                    l.onStart();
                    if (path == null) {
                        l.onError(new IllegalArgumentException("no path"));
                    } else {
                        l.onSuccess(new File(path));
                    }
                });
            }
        }
    }
}
