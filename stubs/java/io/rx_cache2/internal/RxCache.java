/* Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache, not served): using(providersInterface) gives a proxy whose methods take the loader Observable first, then DynamicKey / DynamicKeyGroup / EvictDynamicKey, and answer Observable<Reply<T>>, kept in memory for the method's @LifeCache time (no disk persistence). */
package io.rx_cache2.internal;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final File cacheDirectory;
    private final Map<String, Entry> memory = new ConcurrentHashMap<>();

    private RxCache(Builder builder, File cacheDirectory) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
        this.cacheDirectory = cacheDirectory;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public <T> T using(final Class<T> classProviders) {
        Object proxy = Proxy.newProxyInstance(classProviders.getClassLoader(), new Class<?>[]{classProviders},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object self, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(RxCache.this, args);
                        }
                        return provide(classProviders, method, args);
                    }
                });
        return classProviders.cast(proxy);
    }

    public Observable<Void> evictAll() {
        memory.clear();
        return Observable.empty();
    }

    @SuppressWarnings("unchecked")
    private Observable<Object> provide(Class<?> providers, Method method, Object[] args) {
        Observable<Object> loader = null;
        StringBuilder key = new StringBuilder(providers.getName()).append('#').append(method.getName());
        boolean evict = false;
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Observable && loader == null) {
                    loader = (Observable<Object>) arg;
                } else if (arg instanceof DynamicKey) {
                    key.append('$').append(((DynamicKey) arg).getDynamicKey());
                } else if (arg instanceof DynamicKeyGroup) {
                    key.append('$').append(((DynamicKeyGroup) arg).getDynamicKey())
                            .append('$').append(((DynamicKeyGroup) arg).getGroup());
                } else if (arg instanceof EvictDynamicKey) {
                    evict = ((EvictDynamicKey) arg).evict();
                }
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable loader as argument");
        }
        final String cacheKey = key.toString();
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        if (evict) {
            memory.remove(cacheKey);
        }
        final Entry cached = memory.get(cacheKey);
        if (cached != null && System.currentTimeMillis() - cached.time < lifeMillis) {
            return Observable.<Object>just(new Reply<>(cached.data, Source.MEMORY, false));
        }
        Observable<Object> fresh = loader.map(new Function<Object, Object>() {
            @Override
            public Object apply(Object data) {
                memory.put(cacheKey, new Entry(data, System.currentTimeMillis()));
                return new Reply<>(data, Source.CLOUD, false);
            }
        });
        if (cached != null && useExpiredDataIfLoaderNotAvailable) {
            fresh = fresh.onErrorReturn(new Function<Throwable, Object>() {
                @Override
                public Object apply(Throwable t) {
                    return new Reply<>(cached.data, Source.MEMORY, false);
                }
            });
        }
        return fresh;
    }

    private static final class Entry {
        final Object data;
        final long time;

        Entry(Object data, long time) {
            this.data = data;
            this.time = time;
        }
    }

    public static class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache persistence(File cacheDirectory) {
            return new RxCache(this, cacheDirectory);
        }

        public RxCache build() {
            return new RxCache(this, null);
        }
    }
}
