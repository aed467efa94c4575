/*
 * Builds TLS sockets whose server checks are done by SslTrustManager. getSslSocketFactory creates
 * a "TLS" SSLContext with that single trust manager. platformTrustManager looks up the system's
 * default X509 trust manager, and SslTrustManager calls it once when it is constructed.
 */
package common.app.core.base.util;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Builds the TLS socket factory matching {@link SslTrustManager}. */
public final class SslHelper {

    private SslHelper() {
    }

    public static SSLSocketFactory getSslSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // The null key managers mean no client certificate is offered, and the null random
            // source lets the provider choose its default.
            context.init(null, new TrustManager[]{new SslTrustManager()}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            // Any provider or initialisation failure becomes an unchecked exception, so callers
            // get a factory or an exception, never null.
            throw new IllegalStateException("no TLS", e);
        }
    }

    static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509 manager found is returned, which is the one used for certificate
            // checks.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception ignored) {
        }
        // Null means no X509 manager was found or the lookup failed; SslTrustManager then rejects
        // every server chain.
        return null;
    }
}
