/* Stand-in for ProgressManager (me.jessyan:progressmanager, not served): listeners per URL; with(builder) adds an OkHttp interceptor that counts the bytes of request bodies (uploads) and response bodies (downloads) of those URLs and reports ProgressInfo to them. */
package me.jessyan.progressmanager;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public final class ProgressManager {
    /** Least time between two reports of one transfer, in milliseconds. */
    public static final int DEFAULT_REFRESH_TIME = 150;

    private static final ProgressManager INSTANCE = new ProgressManager();

    /**
     * A strong map keeps each listener registered for the life of the process, unlike
     * ProgressManager's WeakHashMap, which can drop an entry once nothing else refers to its URL
     * key.
     */
    private final Map<String, List<ProgressListener>> mRequestListeners = new HashMap<>();
    private final Map<String, List<ProgressListener>> mResponseListeners = new HashMap<>();
    private final Interceptor mInterceptor;

    private ProgressManager() {
        mInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return wrapResponseBody(chain.proceed(wrapRequestBody(chain.request())));
            }
        };
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /** Adds the progress interceptor to the client builder and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) {
            throw new NullPointerException("builder cannot be null");
        }
        return builder.addNetworkInterceptor(mInterceptor);
    }

    /** Listens to the upload progress of requests to url. */
    public void addRequestListener(String url, ProgressListener listener) {
        add(mRequestListeners, url, listener);
    }

    /** Listens to the download progress of responses from url. */
    public void addResponseListener(String url, ProgressListener listener) {
        add(mResponseListeners, url, listener);
    }

    private static void add(Map<String, List<ProgressListener>> map, String url, ProgressListener listener) {
        if (url == null || listener == null) {
            throw new NullPointerException("url and listener cannot be null");
        }
        synchronized (map) {
            List<ProgressListener> listeners = map.get(url);
            if (listeners == null) {
                listeners = new CopyOnWriteArrayList<>();
                map.put(url, listeners);
            }
            listeners.add(listener);
        }
    }

    private static List<ProgressListener> find(Map<String, List<ProgressListener>> map, String url) {
        synchronized (map) {
            return map.get(url);
        }
    }

    public Request wrapRequestBody(Request request) {
        if (request == null || request.body() == null) {
            return request;
        }
        List<ProgressListener> listeners = find(mRequestListeners, request.url().toString());
        if (listeners == null || listeners.isEmpty()) {
            return request;
        }
        return request.newBuilder()
                .method(request.method(), new CountingRequestBody(request.body(), listeners))
                .build();
    }

    public Response wrapResponseBody(Response response) {
        if (response == null || response.body() == null) {
            return response;
        }
        List<ProgressListener> listeners = find(mResponseListeners, response.request().url().toString());
        if (listeners == null || listeners.isEmpty()) {
            return response;
        }
        return response.newBuilder()
                .body(new CountingResponseBody(response.body(), listeners))
                .build();
    }

    /** Counts bytes and reports to the listeners at most every DEFAULT_REFRESH_TIME ms, and once at the end. */
    private static final class Reporter {
        private final List<ProgressListener> listeners;
        private final long id = System.nanoTime();
        private final long contentLength;
        private long total;
        private long sinceLast;
        private long lastTime = System.currentTimeMillis();
        private boolean done;

        Reporter(List<ProgressListener> listeners, long contentLength) {
            this.listeners = listeners;
            this.contentLength = contentLength;
        }

        void count(long bytes, boolean end) {
            if (done) {
                return;
            }
            if (bytes > 0) {
                total += bytes;
                sinceLast += bytes;
            }
            boolean finished = end || (contentLength > 0 && total >= contentLength);
            long now = System.currentTimeMillis();
            if (!finished && now - lastTime < DEFAULT_REFRESH_TIME) {
                return;
            }
            ProgressInfo info = new ProgressInfo(id);
            info.setContentLength(contentLength);
            info.setCurrentbytes(total);
            info.setEachBytes(sinceLast);
            info.setIntervalTime(Math.max(1, now - lastTime));
            info.setFinish(finished);
            sinceLast = 0;
            lastTime = now;
            done = finished;
            // Listeners run on the OkHttp thread that does the transfer here, and onError does
            // too. ProgressManager instead posts each report to the main thread, so a listener
            // that touches views must switch threads itself.
            for (ProgressListener l : listeners) {
                l.onProgress(info);
            }
        }

        void error(Exception e) {
            for (ProgressListener l : listeners) {
                l.onError(id, e);
            }
        }
    }

    private static final class CountingRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final List<ProgressListener> listeners;

        CountingRequestBody(RequestBody delegate, List<ProgressListener> listeners) {
            this.delegate = delegate;
            this.listeners = listeners;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long length;
            try {
                length = contentLength();
            } catch (IOException e) {
                length = -1;
            }
            final Reporter reporter = new Reporter(listeners, length);
            Sink counting = new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    reporter.count(byteCount, false);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            try {
                delegate.writeTo(buffered);
                buffered.flush();
                reporter.count(0, true);
            } catch (IOException | RuntimeException e) {
                reporter.error(e);
                throw e;
            }
        }
    }

    private static final class CountingResponseBody extends ResponseBody {
        private final ResponseBody delegate;
        private final Reporter reporter;
        private BufferedSource source;

        CountingResponseBody(ResponseBody delegate, List<ProgressListener> listeners) {
            this.delegate = delegate;
            this.reporter = new Reporter(listeners, delegate.contentLength());
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                Source counting = new ForwardingSource(delegate.source()) {
                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read;
                        try {
                            read = super.read(sink, byteCount);
                        } catch (IOException e) {
                            reporter.error(e);
                            throw e;
                        }
                        reporter.count(Math.max(read, 0), read == -1);
                        return read;
                    }
                };
                source = Okio.buffer(counting);
            }
            return source;
        }
    }
}
