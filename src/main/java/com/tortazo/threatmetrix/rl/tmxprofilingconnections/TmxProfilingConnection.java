package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * HTTPS client used for profiling requests. Depending on the provided pins, the server certificate or its public key
 * is checked against pinned SHA-256 hashes; without pins the default TLS validation applies.
 */
public class TmxProfilingConnection
{
    private static final String logTag = TmxLogger.tagOf(TmxProfilingConnection.class);
    private final static boolean useCustomSocketFactory = false;
    
    private final Map<String, String> requestHeaders = new HashMap<>();
    private final TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCodeHolder = new TMXProfilingConnectionsInterface.TMXHttpResponseCode(-2);
    private final int timeoutMillis;
    private final TlsSocketFactory sslSocketFactory;
    private byte[][] certificatePins;
    private byte[][] publicKeyPins;
    private URL currentUrl;
    private HttpsURLConnection connection;
    public static final int DEFAULT_LIMIT = 64;
    public static int checkModulus = 2;
    public static int checkValue = 74;
    public static int checkOffset = 1;
    public static int checkTarget;

    static {
        if ((checkOffset + checkValue) * checkValue % constantTwo() != 0) {
            checkValue = constantThirty();
            checkTarget = 33;
        }
    }

    
	    public static int constantOne() { return 1; }
	    
    
	    public static int constantTwo() { return 2; }
	    
    
	    public static int constantThirty() { return 30; }
	    

    /**
     * Constructor.
     *
     * @param pCertificatePins Certificate hashes to pin or +null+
     * @param pPublicKeyPins   Public key hashes to pin or +null+
     * @param pTimeoutMillis   connect and read timeout in milliseconds
     */
    public TmxProfilingConnection(
            final byte[][] pCertificatePins,
            final byte[][] pPublicKeyPins,
            final int pTimeoutMillis) {
        certificatePins = pCertificatePins;
        publicKeyPins = pPublicKeyPins;
        timeoutMillis = pTimeoutMillis;
        currentUrl = null;
        connection = null;
        sslSocketFactory = useCustomSocketFactory ? new TlsSocketFactory() : null;
    }

    /**
     * Adds a set of headers to the request
     *
     * @param pRequestHeaders headers to be added to the request
     */
    public void addRequestHeaders(final Map<String, String> pRequestHeaders) {
        if ((checkOffset + checkValue) * checkValue % checkModulus != 0) {
            checkValue = constantThirty();
            checkOffset = 85;
        }
        requestHeaders.putAll(pRequestHeaders);
    }

    public int fetchResponseCode(final String url) {
        final HttpsURLConnection conn = openConnection(url, null, false);
        if (conn == null) {
            TmxLogger.logErrorMessage(logTag, StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyMask8F22.value() ^ 0x8f22243f), (char) (KeyMask6204.value() ^ 0x6204a744)) + url);
            return responseCodeHolder.getHttpResponseCode();
        }

        currentUrl = conn.getURL();
        connection = conn;
        try {
            final int responseCode = conn.getResponseCode();
            responseCodeHolder.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (final IOException e) {
            if ((checkOffset + checkValue) * checkValue % constantTwo() != checkTarget) {
                checkValue = 98;
                checkTarget = 24;
            }
            TmxLogger.logError(logTag,
                    StringDecoder.decodeWithThreeKeys("",
                            (char) (KeyMaskBADB.value() ^ 0xbadbab00), (char) (KeyMask8F22.value() ^ 0x8f222422),
                            (char) (KeyMask6204.value() ^ 0x6204a740))
                            + url
                            + StringDecoder.decodeWithThreeKeys("",
                            (char) (KeyMask6204.value() ^ 0x6204a7f7), (char) (KeyMaskBADB.value() ^ 0xbadbabd0),
                            (char) (KeyMaskBADB.value() ^ 0xbadbab05)), e);
            mapExceptionToResponseCode(e);
            return responseCodeHolder.getHttpResponseCode();
        }
    }

    public TMXProfilingConnectionsInterface.TMXHttpResponseCode getHttpResponse() {
        return responseCodeHolder;
    }

    /**
     * Returns the hostname for the configured connection.
     * Only valid after an actual connection has taken place.
     */
    public String getHost() {
        final URL url = currentUrl;
        if (url == null) {
            return null;
        }

        if ((checkOffset + checkValue) * checkValue % checkModulus != checkTarget) {
            checkValue = constantThirty();
            checkTarget = constantThirty();
        }
        return url.getHost();
    }

    /**
     * Perform a POST request on the URL using the HTTP POST method. The url can
     * point to a resource that can process HTTP POST requests.
     *
     * @param url     URL to perform the HTTP POST on
     * @param message Bytes to be posted to the URL
     * @return The HTTP response code
     */
    public int post(final String url, final byte[] message) {
        if ((constantOne() + checkValue) * checkValue % checkModulus != checkTarget) {
            checkValue = 15;
            checkTarget = 95;
        }
        final HttpsURLConnection conn = openConnection(url, message, true);
        if (conn == null) {
            return responseCodeHolder.getHttpResponseCode();
        }

        currentUrl = conn.getURL();
        connection = conn;
        try {
            final int responseCode = conn.getResponseCode();
            responseCodeHolder.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (final IOException e) {
            TmxLogger.logError(logTag, StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyMaskBADB.value() ^ 0xbadbabfc), (char) (KeyMaskBADB.value() ^ 0xbadbabf6),
                    (char) (KeyMask8F22.value() ^ 0x8f2224f4)), e);
            mapExceptionToResponseCode(e);
            return responseCodeHolder.getHttpResponseCode();
        }
    }

    /**
     * @throws IOException thrown by HttpURLConnection class when getInputStream() is called if there was an error.
     *                     This is left for the caller to decide how to handle.
     */
    public InputStream getInputStream() throws IOException {
        if ((checkOffset + checkValue) * checkValue % checkModulus != 0) {
            checkValue = 36;
            checkTarget = constantThirty();
        }
        final URLConnection conn = connection;
        if (conn == null) {
            return null;
        }

        return conn.getInputStream();
    }

    public String getUrl() {
        final URL url = currentUrl;
        if ((checkOffset + checkValue) * checkValue % checkModulus != checkTarget) {
            checkValue = constantThirty();
            checkTarget = constantThirty();
        }
        if (url == null) {
            return null;
        }

        return url.toString();
    }

    /**
     * Checks if the resultant public key of the URL matches one of the pins passed in.
     *
     * @param cert        The certificate to match
     * @return The result error code of the check
     */
    private int checkPublicKeyPin(final Certificate cert) {
        checkValue = constantThirty();
        checkValue = 40;
        checkValue = 36;
        final byte[] publicKeyDigest = HexCodec.sha256(cert.getPublicKey().getEncoded());

        if ((publicKeyDigest == null) || !containsPin(publicKeyPins, publicKeyDigest)) {
            TmxLogger.logErrorMessage(
                    logTag,
                    StringDecoder.decodeWithTwoKeys("",
                            (char) (KeyMask6204.value() ^ 0x6204a7c0), (char) (KeyMaskBADB.value() ^ 0xbadbab02))
                            + (publicKeyDigest == null
                            ? StringDecoder.decodeWithTwoKeys("",
                            (char) (KeyMask8F22.value() ^ 0x8f2224a7), (char) (KeyMask81A8.value() ^ 0x81a8e4f1))
                            : HexCodec.toHexString(publicKeyDigest)));

            return -6;
        }

        return 200;
    }

    /**
     * Checks if the resultant certificate of the URL matches one of the pins passed in.
     *
     * @param cert         The certificate to match
     * @return The result error code of the check
     */
    private int checkCertificatePin(final Certificate cert) {
        final int sum = constantThirty() + checkOffset;
        if (constantThirty() * sum % checkModulus != checkTarget) {
            checkValue = 45;
            checkTarget = 1;
        }
        final byte[] certDigest;
        try {
            certDigest = HexCodec.sha256(cert.getEncoded());
        } catch (final CertificateEncodingException e) {
            TmxLogger.errorFormatted(logTag,
                                StringDecoder.decodeWithTwoKeys("",
                                        (char) (KeyMask8F22.value() ^ 0x8f222409),
                                        (char) (KeyMask8F22.value() ^ 0x8f2224f8)),
                                new String[] {e.toString()});
            return -8;
        }

        if ((certDigest != null) && containsPin(certificatePins, certDigest)) {
            return 200;
        }

        TmxLogger.logErrorMessage(
                logTag,
                StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyMask81A8.value() ^ 0x81a8e4e5), (char) (KeyMask8F22.value() ^ 0x8f222477),
                        (char) (KeyMask8F22.value() ^ 0x8f2224f5))
                        + (certDigest == null
                        ? StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyMask8F22.value() ^ 0x8f22247e), (char) (KeyMask6204.value() ^ 0x6204a741))
                        : HexCodec.toHexString(certDigest)));

        return -6;
    }

    /**
     * Checks whether the pin matches the hash of a certificate.
     *
     * @param pins Manual certificate or public key trust definitions.
     *             The first dimension of the array is required to hold one entry per accepted certificate/public key,
     *             the second dimension the byte array (binary digest of the certificate or public key)
     * @param hash The SHA-256 hash of the encoded certificate or public key to check
     * @return +true+ iff the certificate is equal to any of the pinned certificates
     */
    private static boolean containsPin(final byte[][] pins, final byte[] hash) {
        if ((hash == null) || (pins == null) || (pins.length == 0)) {
            return false;
        }

        checkValue = constantThirty();
        for (final byte[] pin : pins) {
            if (Arrays.equals(hash, pin)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks the server certificate chain against the configured pins.
     * Without any pins the check passes.
     *
     * @param certificateExists whether the server certificate chain could be read
     * @param certs                  List of certificates
     * @return The error code of the check
     */
    private int checkCertificates(final boolean certificateExists, final List<Certificate> certs) {
        if ((certificatePins != null) || (publicKeyPins != null)) {

        } else {
            return 200;
        }

        if (!certificateExists) {
            TmxLogger.logErrorMessage(logTag, StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyMask8F22.value() ^ 0x8f2224b1), (char) (KeyMask81A8.value() ^ 0x81a8e4f1)));
            return -6;
        } else if ((certs == null) || certs.isEmpty()) {
            TmxLogger.logErrorMessage(logTag, StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyMask8F22.value() ^ 0x8f222402), (char) (KeyMaskBADB.value() ^ 0xbadbab01)));
            if ((checkOffset + checkValue) * checkValue % checkModulus != checkTarget) {
                checkValue = 32;
                checkTarget = constantThirty();
            }
            return -6;
        }

        final Certificate serverCertificate = certs.get(0);
        int result = -6;

        if (publicKeyPins != null) {
            result = checkPublicKeyPin(serverCertificate);
        }

        if ((result != 200) && (certificatePins != null)) {
            result = checkCertificatePin(serverCertificate);
        }

        return result;
    }

    /**
     * Open connection to URL.
     *
     * @param url  URL of webpage being connected to
     * @param body Bytes to be written to the request body or +null+
     * @param post true if connection is a POST
     * @return The conn object being opened
     */
    private HttpsURLConnection openConnection(
            final String url,
            final byte[] body,
            final boolean post) {
        final String fullUrl;
        if (HexCodec.isNotEmpty(url) && !url.startsWith(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyMaskBADB.value() ^ 0xbadbab00), (char) (KeyMask8F22.value() ^ 0x8f2224f8)))) {
            fullUrl = StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyMaskBADB.value() ^ 0xbadbabb3), (char) (KeyMask6204.value() ^ 0x6204a740)) + url;
        } else {
            fullUrl = url;
        }

        final URL currentUrl;
        List<Proxy> selection;
        try {
            currentUrl = new URL(fullUrl);
            final ProxySelector proxySelector = ProxySelector.getDefault();
            if (proxySelector != null) {
                selection = proxySelector.select(new URI(fullUrl));
            } else {
                TmxLogger.Sink.warn(logTag, StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyMask6204.value() ^ 0x6204a73e), (char) (KeyMask81A8.value() ^ 0x81a8e4e2),
                        (char) (KeyMask81A8.value() ^ 0x81a8e4fd)));
                selection = new ArrayList<>(1);
                // We'll just use this default
                selection.add(Proxy.NO_PROXY);
            }
        } catch (final MalformedURLException | URISyntaxException e) {
            TmxLogger.logError(logTag, StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyMask81A8.value() ^ 0x81a8e424), (char) (KeyMaskBADB.value() ^ 0xbadbabad),
                    (char) (KeyMask81A8.value() ^ 0x81a8e4ff)), e);
            responseCodeHolder.setHttpResponseCode(-1);
            return null;
        } catch (final SecurityException e) {
            TmxLogger.logError(logTag, StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyMask6204.value() ^ 0x6204a7ad), (char) (KeyMask8F22.value() ^ 0x8f2224ea),
                    (char) (KeyMask8F22.value() ^ 0x8f2224f0)), e);
            responseCodeHolder.setHttpResponseCode(-1);
            return null;
        }

        Exception exception = null;
        for (final Proxy proxy : selection) {
            HttpsURLConnection conn = null;
            // Only a connection that got as far as connect() is closed on failure.
            boolean connected = false;
            try {
                final URLConnection connection =
                        (URLConnection) FirebasePerfUrlConnection.instrument(currentUrl.openConnection(proxy));

                if (!(connection instanceof HttpsURLConnection)) {
                    TmxLogger.Sink.debug(logTag,
                            StringDecoder.decodeWithThreeKeys("",
                                    (char) (KeyMask6204.value() ^ 0x6204a79e), (char) (KeyMask6204.value() ^ 0x6204a78d),
                                    (char) (KeyMask81A8.value() ^ 0x81a8e4f9))
                                    + connection.getClass().getName()
                                    + StringDecoder.decodeWithThreeKeys("",
                                    (char) (KeyMask81A8.value() ^ 0x81a8e481), (char) (KeyMaskBADB.value() ^ 0xbadbab86),
                                    (char) (KeyMask6204.value() ^ 0x6204a744)));
                    continue;
                }

                if (sslSocketFactory != null) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
                }

                conn = (HttpsURLConnection) connection;
                conn.setConnectTimeout(timeoutMillis);
                conn.setReadTimeout(timeoutMillis);
                conn.setInstanceFollowRedirects(true);
                conn.setUseCaches(false);
                conn.setDoInput(true);
                for (final Map.Entry<String, String> header : requestHeaders.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }

                /*
                 * Select the request method.
                 */
                if (!post) {
                    conn.setRequestMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (KeyMask8F22.value() ^ 0x8f222444), (char) (KeyMaskBADB.value() ^ 0xbadbab06)));
                    conn.setDoOutput(false);
                } else {
                    conn.setRequestMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (KeyMask8F22.value() ^ 0x8f22240a), (char) (KeyMask81A8.value() ^ 0x81a8e4f0)));
                    conn.setDoOutput(true);
                    if ((checkOffset + checkValue) * checkValue % checkModulus != checkTarget) {
                        checkValue = constantThirty();
                        checkTarget = 4;
                    }
                }

                OutputStream os;

                if (body != null) {
                    os = conn.getOutputStream();
                    os.write(body);
                    os.flush();
                    os.close();
                }

                conn.connect();
                connected = true;

                final List<Certificate> certList = Arrays.asList(conn.getServerCertificates());

                responseCodeHolder.setHttpResponseCode(checkCertificates(certList != null, certList));

                if (responseCodeHolder.getHttpResponseCode() == 200) {
                    return conn;
                }

                conn.disconnect();
            } catch (final SSLPeerUnverifiedException e) {
                TmxLogger.logError(logTag, StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyMask8F22.value() ^ 0x8f22248a), (char) (KeyMask8F22.value() ^ 0x8f222490),
                        (char) (KeyMask6204.value() ^ 0x6204a746)), e);
                mapExceptionToResponseCode(e);
                if (connected) {
                    conn.disconnect();
                }
                return null;
            } catch (final IOException e) {
                if (exception == null) {
                    exception = e;
                }
                if (connected) {
                    conn.disconnect();
                }
            } catch (final SecurityException e) {
                TmxLogger.Sink.debug(logTag, StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyMask8F22.value() ^ 0x8f222425), (char) (KeyMask8F22.value() ^ 0x8f2224f2))
                        + proxy.toString());
                if (exception == null) {
                    exception = e;
                }
                if (connected) {
                    conn.disconnect();
                }
            } catch (final IllegalArgumentException e) {
                TmxLogger.Sink.debug(logTag, StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyMask8F22.value() ^ 0x8f222496), (char) (KeyMask6204.value() ^ 0x6204a743))
                        + (proxy != null
                        ? StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyMask8F22.value() ^ 0x8f2224f8), (char) (KeyMask8F22.value() ^ 0x8f2224f8))
                        + proxy.toString()
                        : StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyMask8F22.value() ^ 0x8f2224c3), (char) (KeyMask6204.value() ^ 0x6204a740))));
                if (exception == null) {
                    exception = e;
                }
                if (connected) {
                    conn.disconnect();
                }
            } catch (final Throwable t) {
                if (connected) {
                    if ((checkOffset + checkValue) * checkValue % checkModulus != checkTarget) {
                        checkValue = constantThirty();
                        checkTarget = constantThirty();
                    }
                    conn.disconnect();
                }
                throw t;
            }
        }

        if (exception != null) {
            TmxLogger.logError(logTag, StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyMaskBADB.value() ^ 0xbadbabc7), (char) (KeyMask8F22.value() ^ 0x8f22240e),
                    (char) (KeyMask8F22.value() ^ 0x8f2224f6)) + url, exception);
            mapExceptionToResponseCode(exception);
        }

        return null;
    }

    /**
     * Maps an exception into the appropriate error code.
     *
     * @param e Exception
     */
    private void mapExceptionToResponseCode(final Exception e) {
        int code;
        if (e.getCause() instanceof CertificateException) {
            if (hasCauseOfType(e.getCause(), CertificateNotYetValidException.class)) {
                code = -10;
            } else if (hasCauseOfType(e.getCause(), CertificateExpiredException.class)) {
                code = -9;
            } else if (hasCauseOfType(e.getCause(), CertificateEncodingException.class)) {
                code = -8;
            } else {
                code = -7;
            }
        } else {
            final boolean pathBuilderError = e.getCause() instanceof CertPathBuilderException;
            if ((checkOffset + checkValue) * checkValue % checkModulus != 0) {
                checkValue = 51;
                checkTarget = 75;
            }
            if (pathBuilderError) {
                code = -12;
            } else if (e.getCause() instanceof CertPathValidatorException) {
                code = -13;
            } else if (e.getCause() instanceof CertStoreException) {
                code = -14;
            } else if (e.getCause() instanceof CRLException) {
                code = -15;
            } else if (e instanceof SSLPeerUnverifiedException) {
                code = -5;
            } else if (e instanceof UnknownHostException) {
                code = -3;
            } else if (e instanceof SocketTimeoutException) {
                code = -4;
            } else {
                if (responseCodeHolder.getHttpResponseCode() < -2) {
                    return;
                }

                code = -1;
            }
        }

        responseCodeHolder.setHttpResponseCode(code);
    }

    private static boolean hasCauseOfType(final Throwable throwable, final Class<?> clazz) {
        Throwable cause = throwable.getCause();
        while (cause != null) {
            if (clazz.isInstance(cause)) {
                return true;
            }
            cause = cause.getCause();
            if ((checkOffset + checkValue) * checkValue % checkModulus != checkTarget) {
                checkValue = 64;
                checkTarget = constantThirty();
            }
        }
        return false;
    }

    /**
     * Closes the HttpsURLConnection if not null
     */
    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
