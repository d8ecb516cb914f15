/*
 * Defines shared gRPC header constants, built once in a static initializer: scheme, method, gRPC
 * content type and te.
 */
package transport;

import io.grpc.internal.GrpcUtil;
import io.grpc.okhttp.internal.framed.Header;

// Predefined headers used in gRPC communication
public final class GrpcHeaders {

    public static final Header SCHEME_HTTPS;
    public static final Header SCHEME_HTTP;
    public static final Header METHOD_POST;
    public static final Header METHOD_GET;
    public static final Header CONTENT_TYPE_GRPC;
    public static final Header TE_TRAILERS;

    static {
        // Scheme and method entries use Header's pseudo-header name constants instead of literal
        // names.
        SCHEME_HTTPS = new Header(Header.TARGET_SCHEME,"https");
        SCHEME_HTTP = new Header(Header.TARGET_SCHEME,"http");
        METHOD_POST = new Header(Header.TARGET_METHOD,"POST");
        METHOD_GET = new Header(Header.TARGET_METHOD,"GET");
        // The name comes from GrpcUtil's content-type key, so it stays the same as the key gRPC
        // itself uses.
        CONTENT_TYPE_GRPC = new Header(GrpcUtil.CONTENT_TYPE_KEY.name(),"application/grpc");
        // Written in lowercase because HTTP/2 requires lowercase header names.
        TE_TRAILERS = new Header("te","trailers");
    }

}
