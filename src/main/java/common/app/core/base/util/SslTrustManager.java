/*
 * Passes certificate checks through to the platform's default X509 trust manager. That manager is
 * resolved once, when this object is created. Server checks either go to the platform manager or
 * throw when there is none, and the list of accepted issuers falls back to an empty array.
 */
package common.app.core.base.util;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * The trust manager the app gives OkHttp: it accepts the server certificates the platform accepts
 * and rejects every server chain when the platform has no trust store (the JVM host).
 */
public class SslTrustManager implements X509TrustManager {

    /**
     * Resolved once per instance, so later changes to the platform's trust store are not picked up
     * here.
     */
    private final X509TrustManager platform = SslHelper.platformTrustManager();

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (platform != null) {
            platform.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (platform == null) {
            // Throwing here makes the TLS handshake fail.
            throw new CertificateException("No platform trust manager available");
        }
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // With no platform manager the list of accepted issuers is empty, never null.
        return platform != null ? platform.getAcceptedIssuers() : new X509Certificate[0];
    }
}
