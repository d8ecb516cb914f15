/*
 * Contract for taking an X.509 certificate and returning a certificate in its place.
 */
package app.tls;

import java.security.cert.X509Certificate;

public interface CertificateProcessor {
    X509Certificate process(final X509Certificate certificate);

}
