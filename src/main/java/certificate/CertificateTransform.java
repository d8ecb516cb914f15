/*
 * Single-method contract that maps one X509Certificate to another.
 */
package certificate;

import java.security.cert.X509Certificate;

public interface CertificateTransform {
    X509Certificate transform(X509Certificate cert);
}
