/*
 * Wraps the first X509TrustManager from a default-algorithm TrustManagerFactory, rebuilt on every
 * check, and passes both client and server checks to it unchanged, so any CertificateException it
 * raises reaches the caller.
 */
package app.player.callbacks;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificatesManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    public TrustAllCertificatesManager() {
    }

    // Certificate checks go to the platform's default trust store.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory load the system default key
            // store.
            factory.init((KeyStore) null);
            // Returns the first X509 manager found, since a factory may also hold managers of
            // other types.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup failures such as an unavailable algorithm are rethrown as
            // CertificateException so the check methods' throws clauses still cover them.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }
}
